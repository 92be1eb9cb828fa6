/*
 * Exposes one shared T_2 value named "MutatedUpdateBabyNameSettings", built with empty lists.
 */
package app.model.input

import T.T_2

object MutatedUpdateBabyNameSettingsType {
    val type = T_2("MutatedUpdateBabyNameSettings", emptyList(), emptyList())
}
