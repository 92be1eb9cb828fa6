package settings;

import nl24.baby.android.activity.main.fragment.settings.SettingsFragment;

/** Injection entry point of SettingsFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface SettingsEntryPoint {
    void injectSettingsFragment(SettingsFragment fragment);
}
