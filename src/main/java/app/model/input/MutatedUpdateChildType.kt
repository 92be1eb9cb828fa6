/*
 * Holds one shared T_2 value named "MutatedUpdateChild", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateChildType {
    val type = T_2(
        "MutatedUpdateChild",
        listOf(),
        listOf()
    )
}
