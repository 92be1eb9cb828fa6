/*
 * Exposes one shared T_2 value named "Tag", built with two empty lists.
 */
package app.model.input

import T.T_2

object TagType {
    val type = T_2("Tag", emptyList(), emptyList())
}
