/*
 * GroupsListFragmentBase casts its component to this type and passes itself to
 * injectGroupsListFragment.
 */
package app.injection;

import nl24.baby.android.GroupsListFragment;

public interface GroupsListFragmentInjector {

    void injectGroupsListFragment(GroupsListFragment groupsListFragment);
}
