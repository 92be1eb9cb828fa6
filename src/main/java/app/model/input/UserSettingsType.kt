/*
 * Holds a T.T_2 named "UserSettings", built from two empty lists.
 */
package app.model.input

/**
 * User settings
 */
@Suppress("unused")
object UserSettingsType {
    val type = T.T_2(
            "UserSettings",
            listOf(

            ),
            listOf(

            )
    )
}
