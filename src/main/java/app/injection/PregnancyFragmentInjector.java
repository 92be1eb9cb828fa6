/*
 * Declares one method taking a PregnancyFragment, for a component that injects that fragment.
 */
package app.injection;

import nl24.baby.android.PregnancyFragment;

public interface PregnancyFragmentInjector {

    void injectPregnancyFragment(PregnancyFragment pregnancyFragment);
}
