package app.user.profile.actions;

import nl24.baby.android.activity.main.fragment.user.UserProfileFragment;

/** Injection entry point of UserProfileFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface ProfileActionsEntryPoint {
    void injectUserProfileFragment(UserProfileFragment fragment);
}
