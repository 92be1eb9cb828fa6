package app.forum;

import nl24.baby.android.activity.main.fragment.forum.ForumFragment;

/** Injection entry point of ForumFragment; the application component implements it (see FragmentInjector). */
public interface ForumEntryPoint {
    void injectForumFragment(ForumFragment fragment);
}
