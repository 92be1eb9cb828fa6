/*
 * Holds one shared T_2 value named "MutatedUpdateUnborn", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateUnbornType {
    val type = T_2(
        "MutatedUpdateUnborn",
        listOf(),
        listOf()
    )
}
