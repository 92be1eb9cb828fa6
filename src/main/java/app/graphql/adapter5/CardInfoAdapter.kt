/*
 * Reads and writes the card settings of BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard:
 * two enums, a nullable string and two required booleans. fromJson collects each field into a
 * local as its name is selected, then builds the object and throws on any missing required field.
 * toJson writes the five names in list order. Both enums travel as rawValue strings, and a string
 * that matches no constant becomes UNKNOWN__.
 */
package app.graphql.adapter5

import app.graphql2.BirthCardSettingsQuery
import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard]
 */
object CardInfoAdapter : Adapter<BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard> {

    /**
     * Each position is the branch number used in fromJson, with gender at 0 and type at 4.
     * Reordering this list without reordering the branches would put values in the wrong locals.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "gender",
        "nameOnCard",
        "showCardsForMultiples",
        "showSiblingCards",
        "type",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard {
        var gender: BabyNameGenderType? = null
        var nameOnCard: String? = null
        var showCardsForMultiples: Boolean? = null
        var showSiblingCards: Boolean? = null
        var type: ApiSettings? = null
        // Names may arrive in any order, and the loop ends once selectName returns anything other
        // than 0 to 4.
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    gender = BabyNameGenderType.values().firstOrNull { it.rawValue == rawValue }
                        ?: BabyNameGenderType.UNKNOWN__
                }
                // The only field allowed to stay null; if its name never appears, it is simply
                // left null.
                1 -> nameOnCard = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> showCardsForMultiples = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> showSiblingCards = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // Same lookup as gender: a string not among the ApiSettings rawValues yields
                    // ApiSettings.UNKNOWN__ rather than an error, while a null from nextString()
                    // makes !! throw.
                    val rawValue = reader.nextString()!!
                    type = ApiSettings.values().firstOrNull { it.rawValue == rawValue }
                        ?: ApiSettings.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // gender, showCardsForMultiples, showSiblingCards and type go through !!, so a response
        // lacking any one of them throws NullPointerException here.
        return BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard(
            gender = gender!!,
            nameOnCard = nameOnCard,
            showCardsForMultiples = showCardsForMultiples!!,
            showSiblingCards = showSiblingCards!!,
            type = type!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BirthCardSettingsQuery.OnBirthCardSettingsKaartje2goCard,
    ) {
        writer.name("gender")
        // Only the constant's rawValue is written, so a value read as UNKNOWN__ cannot write back
        // the string it came from.
        value.gender.apply {
            writer.value(rawValue)
        }
        writer.name("nameOnCard")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameOnCard)
        writer.name("showCardsForMultiples")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showCardsForMultiples)
        writer.name("showSiblingCards")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showSiblingCards)
        writer.name("type")
        value.type.apply {
            writer.value(rawValue)
        }
    }
}
