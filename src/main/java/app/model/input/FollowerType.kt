/*
 * Holds a T_2 named "Follower" with an empty first list and FollowerEntityType.type in its second.
 */
package app.model.input

import T.T_2

object FollowerType {
    val type = T_2(
        "Follower",
        listOf(),
        listOf(FollowerEntityType.type)
    )
}
