/*
 * Holds one shared T_2 value named "MutatedAcceptInvitation", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedAcceptInvitationType {
    val type = T_2(
        "MutatedAcceptInvitation",
        listOf(),
        listOf()
    )
}
