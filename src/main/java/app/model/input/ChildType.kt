/*
 * Pairs schema version 0 with a T_2 named "Child" whose second list holds ChildEntityType.type.
 */
package app.model.input

import T.T_2

object ChildType {
    const val schemaVersion = 0
    val type = T_2(
        "Child",
        listOf(),
        listOf(ChildEntityType.type)
    )
}
