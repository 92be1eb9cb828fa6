/*
 * Pairs schema version 0 with a T_2 named "Unborn" whose second list reuses ChildEntityType.type.
 */
package app.model.input

import T.T_2

object UnbornType {
    const val schemaVersion = 0
    val type = T_2(
        "Unborn",
        listOf(),
        listOf(ChildEntityType.type)
    )
}
