/*
 * Exposes one shared T_2 value named "MutatedStatus", built with two empty lists.
 */
package app.model.input

import T.T_2

object MutatedStatusType {
    val type = T_2("MutatedStatus", emptyList(), emptyList())
}
