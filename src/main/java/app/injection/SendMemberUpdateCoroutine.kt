/*
 * Publishes a group id and join flag to the fragment's memberUpdates holder for observers to
 * handle.
 */
package app.injection

import nl24.baby.android.GroupsFragment

fun sendMemberUpdateCoroutine(fragment: GroupsFragment, groupId: String, joined: Boolean) {
    fragment.stateHolder.memberUpdates.value = groupId to joined
}
