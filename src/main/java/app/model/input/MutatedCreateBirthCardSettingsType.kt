/*
 * Holds one shared T_2 value named "MutatedCreateBirthCardSettings", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedCreateBirthCardSettingsType {
    val type = T_2(
        "MutatedCreateBirthCardSettings",
        listOf(),
        listOf()
    )
}
