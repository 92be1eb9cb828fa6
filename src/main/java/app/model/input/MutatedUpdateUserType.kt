/*
 * Holds one shared T_2 value named "MutatedUpdateUser", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateUserType {
    val type = T_2(
        "MutatedUpdateUser",
        listOf(),
        listOf()
    )
}
