/*
 * Maps the data root of DeleteCardRatingMutation, holding the single deleteBirthCardRating field,
 * to Data and back, delegating that field's object to RatingStatusDataAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.DeleteCardRatingMutation.Data
import app.graphql2.DeleteCardRatingMutation.DeleteBirthCardRating
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object DeleteBirthCardRatingDataAdapter : Adapter2<Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteBirthCardRating")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var deleteBirthCardRating: DeleteBirthCardRating? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key leaves deleteBirthCardRating null, as no !! is applied. obj gets
                // false here, while adapters that rewind the reader, such as
                // BirthCardSettingsAdapter, are passed with true.
                0 -> deleteBirthCardRating = nullable(obj(RatingStatusDataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(
            deleteBirthCardRating = deleteBirthCardRating
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        // The key is always written, also when the value is null.
        writer.name("deleteBirthCardRating")
        nullable(obj(RatingStatusDataAdapter, false)).toJson(writer, customScalarAdapters, value.deleteBirthCardRating)
    }
}
