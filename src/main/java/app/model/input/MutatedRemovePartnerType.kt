/*
 * Exposes one shared T_2 value named "MutatedRemovePartner", built with two empty lists.
 */
package app.model.input

import T.T_2

object MutatedRemovePartnerType {
    val type = T_2("MutatedRemovePartner", emptyList(), emptyList())
}
