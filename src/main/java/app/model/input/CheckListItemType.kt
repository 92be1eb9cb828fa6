/*
 * Holds a T_2 named "CheckListItem" whose first list contains only "id" and whose second is empty.
 */
package app.model.input

import T.T_2

object CheckListItemType {
    val type = T_2(
        "CheckListItem",
        listOf("id"),
        listOf()
    )
}
