/*
 * Declares the one hook that fills an AdvertiseFragment's injected members.
 */
package app.fragment.injection;

import nl24.baby.android.activity.main.fragment.settings.general.AdvertiseFragment;

public interface AdvertiseFragmentInjector {
    void inject(AdvertiseFragment fragment);
}
