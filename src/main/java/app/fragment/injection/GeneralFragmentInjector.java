/*
 * Declares the one hook that fills a GeneralFragment's injected members.
 */
package app.fragment.injection;

import nl24.baby.android.activity.main.fragment.settings.general.GeneralFragment;

public interface GeneralFragmentInjector {
    void inject(GeneralFragment fragment);
}
