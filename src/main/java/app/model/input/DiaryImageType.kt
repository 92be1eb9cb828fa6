/*
 * Exposes one shared T_2 value named "DiaryImage", built with two empty lists.
 */
package app.model.input

import T.T_2

object DiaryImageType {
    val type = T_2("DiaryImage", emptyList(), emptyList())
}
