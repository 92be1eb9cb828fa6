package app.model.input

/**
 * Birth card object
 */
@Suppress("unused")
object BirthCardSettingsKaartje2goCardType {
    /**
     * The first list is empty; the second holds only BirthCardSettingsEntityType.type.
     */
    val type = T.T_2(
            "BirthCardSettingsKaartje2goCard",
            listOf(

            ),
            listOf(
                    BirthCardSettingsEntityType.type
            )
    )
}
