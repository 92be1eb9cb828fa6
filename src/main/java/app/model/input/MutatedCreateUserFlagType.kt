/*
 * Holds a T.T_2 named "MutatedCreateUserFlag", built from two empty lists.
 */
package app.model.input

object MutatedCreateUserFlagType {
    val type = T.T_2(
            "MutatedCreateUserFlag",
            listOf(

            ),
            listOf(

            )
    )
}
