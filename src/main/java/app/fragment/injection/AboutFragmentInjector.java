/*
 * Declares the one hook that fills an AboutFragment's injected members.
 */
package app.fragment.injection;

import nl24.baby.android.activity.main.fragment.settings.general.AboutFragment;

public interface AboutFragmentInjector {
    void inject(AboutFragment fragment);
}
