/*
 * Holds one shared T_2 value named "Friendship", with both lists empty.
 */
package app.model.input

import T.T_2

object FriendshipType {
    val type = T_2(
        "Friendship",
        listOf(),
        listOf()
    )
}
