/*
 * Exposes one shared T_2 value named "BabyNameEntity", built with two empty lists.
 */
package app.model.input

import T.T_2

object BabyNameEntityType {
    val type = T_2("BabyNameEntity", emptyList(), emptyList())
}
