/*
 * Declares one method taking a PregnancyLossFragment, for a component that injects that fragment.
 */
package app.injection;

import nl24.baby.android.PregnancyLossFragment;

public interface PregnancyLossFragmentInjector {

    void injectPregnancyLossFragment(PregnancyLossFragment pregnancyLossFragment);
}
