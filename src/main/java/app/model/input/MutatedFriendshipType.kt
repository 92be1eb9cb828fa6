/*
 * Exposes one shared T_2 value named "MutatedFriendship", built with two empty lists.
 */
package app.model.input

import T.T_2

object MutatedFriendshipType {
    val type = T_2("MutatedFriendship", emptyList(), emptyList())
}
