/*
 * Holds one shared T_2 value named "MutatedUpdateStarchild", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateStarchildType {
    val type = T_2(
        "MutatedUpdateStarchild",
        listOf(),
        listOf()
    )
}
