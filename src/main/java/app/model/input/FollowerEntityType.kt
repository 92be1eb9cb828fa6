/*
 * Holds one shared M_2 value built only from the name "FollowerEntity".
 */
package app.model.input

import T.M_2

object FollowerEntityType {
    val type = M_2(
        "FollowerEntity"
    )
}
