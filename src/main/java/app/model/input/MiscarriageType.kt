/*
 * Holds a T_2 named "Miscarriage" with an empty first list and MiscarriageEntityType.type in its
 * second.
 */
package app.model.input

import T.T_2

object MiscarriageType {
    val type = T_2(
        "Miscarriage",
        listOf(),
        listOf(MiscarriageEntityType.type)
    )
}
