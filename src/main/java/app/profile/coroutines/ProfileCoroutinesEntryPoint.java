package app.profile.coroutines;

import nl24.baby.android.activity.main.fragment.profile.ProfileFragment;

/** Injection entry point of ProfileFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface ProfileCoroutinesEntryPoint {
    void injectProfileFragment(ProfileFragment fragment);
}
