/*
 * Holds one shared T_2 value named "MutatedUpdateCheckedCheckListItem", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateCheckedCheckListItemType {
    val type = T_2(
        "MutatedUpdateCheckedCheckListItem",
        listOf(),
        listOf()
    )
}
