/*
 * Holds one shared T_2 value named "MutatedCreateBabyNameSettings", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedCreateBabyNameSettingsType {
    val type = T_2(
        "MutatedCreateBabyNameSettings",
        listOf(),
        listOf()
    )
}
