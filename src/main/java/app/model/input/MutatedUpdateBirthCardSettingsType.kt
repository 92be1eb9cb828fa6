/*
 * Holds one shared T_2 value named "MutatedUpdateBirthCardSettings", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedUpdateBirthCardSettingsType {
    val type = T_2(
        "MutatedUpdateBirthCardSettings",
        listOf(),
        listOf()
    )
}
