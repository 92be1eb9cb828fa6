/*
 * Holds one shared T_2 value named "MutatedUpdateFollower", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateFollowerType {
    val type = T_2(
        "MutatedUpdateFollower",
        listOf(),
        listOf()
    )
}
