package app.friends.fetch;

import nl24.baby.android.activity.main.fragment.friends.FriendsFragment;

/** Injection entry point of FriendsFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface FriendsFetchEntryPoint {
    void injectFriendsFragment(FriendsFragment fragment);
}
