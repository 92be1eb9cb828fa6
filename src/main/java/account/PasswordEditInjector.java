/*
 * Injection callback that PasswordEditFragmentBase invokes on its generated component during
 * attach.
 */
package account;

import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment;

public interface PasswordEditInjector {

    void injectPasswordEdit(PasswordEditFragment passwordEditFragment);
}
