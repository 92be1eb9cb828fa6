package friends.tab.support;

import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment;

/** Injection entry point of FriendsTabFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface FriendsSupportEntryPoint {
    void injectFriendsTabFragment(FriendsTabFragment fragment);
}
