package app.groups.detail;

import nl24.baby.android.activity.main.fragment.group.GroupFragment;

/** Injection entry point of GroupFragment; the application component implements it (see FragmentInjector). */
public interface GroupDetailEntryPoint {
    void injectGroupFragment(GroupFragment fragment);
}
