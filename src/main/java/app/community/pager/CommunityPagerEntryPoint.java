package app.community.pager;

import nl24.baby.android.activity.main.fragment.community.CommunityFragment;

/** Injection entry point of CommunityFragment; the application component implements it (see FragmentInjector). */
public interface CommunityPagerEntryPoint {
    void injectCommunityFragment(CommunityFragment fragment);
}
