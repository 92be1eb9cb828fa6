/*
 * Declares one method taking a PasswordResetFragment, for a component that injects that fragment.
 */
package app.injection;

import nl24.baby.android.PasswordResetFragment;

public interface PasswordResetFragmentInjector {

    void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment);
}
