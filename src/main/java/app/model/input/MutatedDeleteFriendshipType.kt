/*
 * Holds a T.T_2 named "MutatedDeleteFriendship", built from two empty lists.
 */
package app.model.input

object MutatedDeleteFriendshipType {
    val type = T.T_2(
            "MutatedDeleteFriendship",
            listOf(

            ),
            listOf(

            )
    )
}
