/*
 * Holds a T.T_2 named "QueriedInvitation", built from two empty lists.
 */
package app.model.input

object QueriedInvitationType {
    val type = T.T_2(
            "QueriedInvitation",
            listOf(

            ),
            listOf(

            )
    )
}
