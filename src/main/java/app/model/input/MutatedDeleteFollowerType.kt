/*
 * Holds a T.T_2 named "MutatedDeleteFollower", built from two empty lists.
 */
package app.model.input

object MutatedDeleteFollowerType {
    val type = T.T_2(
            "MutatedDeleteFollower",
            listOf(

            ),
            listOf(

            )
    )
}
