/*
 * Holds one shared M_2 value built only from the name "ChildEntity".
 */
package app.model.input

import T.M_2

object ChildEntityType {
    val type = M_2(
        "ChildEntity"
    )
}
