/*
 * Reads and writes the birthCardSettings object returned by UpdateBirthCardSettingsMutation: two
 * enum fields, an optional name and two required flags. fromJson stores each field in a local as
 * selectName reports its index in responseNames, then builds the object and throws if any required
 * field never arrived. Enums are matched by rawValue on read, and toJson writes them back as
 * rawValue in the same field order as responseNames.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.UpdateBirthCardSettingsMutation
import app.model.input.ApiSettings
import app.model.input.BabyNameGenderType

@StabilityInferred(parameters = 0) object BirthCardSettingsAdapter2 : Adapter<UpdateBirthCardSettingsMutation.BirthCardSettings> {
    /**
     * Order matters here: the when branches below use each name's position, so gender is 0 and
     * type is 4, and inserting a name shifts every later branch.
     */
    val responseNames: List<String> = listOf("gender", "nameOnCard", "showCardsForMultiples", "showSiblingCards", "type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBirthCardSettingsMutation.BirthCardSettings {
        var gender: BabyNameGenderType? = null
        var nameOnCard: String? = null
        var showCardsForMultiples: Boolean? = null
        var showSiblingCards: Boolean? = null
        var type_: ApiSettings? = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // A null result from nextString throws here, so gender cannot be sent as an
                    // explicit null.
                    val rawGender = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    gender = BabyNameGenderType.values().firstOrNull { it.rawValue == rawGender } ?: BabyNameGenderType.UNKNOWN__
                }
                // nameOnCard is the only field allowed to stay null, whether it is absent or sent
                // as null.
                1 -> nameOnCard = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> showCardsForMultiples = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> showSiblingCards = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // type uses the same lookup as gender; a raw string that no ApiSettings
                    // constant carries becomes ApiSettings.UNKNOWN__ instead of failing.
                    val rawType = reader.nextString()!!
                    type_ = ApiSettings.values().firstOrNull { it.rawValue == rawType } ?: ApiSettings.UNKNOWN__
                }
                else -> break
            }
        }
        // Each !! throws NullPointerException when its field was missing, for example a response
        // that omits showSiblingCards.
        return UpdateBirthCardSettingsMutation.BirthCardSettings(
            gender = gender!!,
            nameOnCard = nameOnCard,
            showCardsForMultiples = showCardsForMultiples!!,
            showSiblingCards = showSiblingCards!!,
            type = type_!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBirthCardSettingsMutation.BirthCardSettings) {
        writer.name("gender")
        // Enums are written as raw strings straight on the writer rather than through an adapter,
        // matching how fromJson reads them with nextString.
        writer.value(value.gender.rawValue)
        writer.name("nameOnCard")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameOnCard)
        writer.name("showCardsForMultiples")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.showCardsForMultiples)
        writer.name("showSiblingCards")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.showSiblingCards)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
