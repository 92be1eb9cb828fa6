/*
 * GroupsFragmentBase casts its component to this type and passes itself to injectGroupsFragment.
 */
package app.injection;

import nl24.baby.android.GroupsFragment;

public interface GroupsFragmentInjector {

    void injectGroupsFragment(GroupsFragment groupsFragment);
}
