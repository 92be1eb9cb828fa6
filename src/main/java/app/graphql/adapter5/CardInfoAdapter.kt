package app.graphql.adapter5

import app.graphql2.BirthCardSettingsQuery
import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType

/**
 * Adapter for [BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard]
 */
object CardInfoAdapter : T.b_2<BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "gender",
        "nameOnCard",
        "showCardsForMultiples",
        "showSiblingCards",
        "type",
    )

    /**
     * fromJson and toJson hold the logic, and b and a only delegate to them, so both entry points
     * behave the same.
     */
    override fun fromJson(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard {
        // Each field starts null so that a missing one can be detected after the loop.
        var gender: BabyNameGenderType? = null
        var nameOnCard: String? = null
        var showCardsForMultiples: Boolean? = null
        var showSiblingCards: Boolean? = null
        var type: ApiSettings? = null
        loop@ while (true) {
            val __index = reader.i0(RESPONSE_NAMES)
            when (__index) {
                0 -> {
                    // A null gender raw value throws here instead of falling back to UNKNOWN__.
                    val rawValue = reader.o()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    gender = BabyNameGenderType.values().firstOrNull { it.rawValue == rawValue }
                        ?: BabyNameGenderType.UNKNOWN__
                }
                1 -> nameOnCard = T.d_2.i.b(reader, customScalarAdapters)
                2 -> showCardsForMultiples = T.d_2.f_3.b(reader, customScalarAdapters)
                3 -> showSiblingCards = T.d_2.f_3.b(reader, customScalarAdapters)
                4 -> {
                    // Like gender, a type raw value with no matching ApiSettings constant becomes
                    // UNKNOWN__, and a null one throws.
                    val rawValue = reader.o()!!
                    type = ApiSettings.values().firstOrNull { it.rawValue == rawValue }
                        ?: ApiSettings.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // nameOnCard is the only optional field and may stay null. A missing gender, type or
        // either flag makes the !! throw.
        return BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard(
            gender = gender!!,
            nameOnCard = nameOnCard,
            showCardsForMultiples = showCardsForMultiples!!,
            showSiblingCards = showSiblingCards!!,
            type = type!!,
        )
    }

    override fun toJson(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard,
    ) {
        // Enums are written as their rawValue, the same property the reader matches against.
        writer.y0("gender")
        value.gender.apply {
            writer.y(rawValue)
        }
        writer.y0("nameOnCard")
        T.d_2.i.a(writer, customScalarAdapters, value.nameOnCard)
        writer.y0("showCardsForMultiples")
        T.d_2.f_3.a(writer, customScalarAdapters, value.showCardsForMultiples)
        writer.y0("showSiblingCards")
        T.d_2.f_3.a(writer, customScalarAdapters, value.showSiblingCards)
        writer.y0("type")
        value.type.apply {
            writer.y(rawValue)
        }
    }

    override fun b(
        reader: W.f,
        customScalarAdapters: T.A_2,
    ): BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard = fromJson(reader, customScalarAdapters)

    override fun a(
        writer: W.g,
        customScalarAdapters: T.A_2,
        value: BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard,
    ) = toJson(writer, customScalarAdapters, value)
}
