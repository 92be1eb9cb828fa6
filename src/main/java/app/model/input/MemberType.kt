/*
 * Exposes one shared T_2 value named "Member", built with two empty lists.
 */
package app.model.input

import T.T_2

object MemberType {
    val type = T_2("Member", emptyList(), emptyList())
}
