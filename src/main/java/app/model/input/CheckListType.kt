/*
 * Holds a T_2 named "CheckList" whose first list contains only "id" and whose second is empty.
 */
package app.model.input

import T.T_2

object CheckListType {
    val type = T_2(
        "CheckList",
        listOf("id"),
        listOf()
    )
}
