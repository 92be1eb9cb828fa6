/*
 * Converts the data of CreateBirthCardRatingMutation, which is a single nullable
 * createBirthCardRating object. That object goes to BirthCardRatingStatusAdapter inside
 * NullableValueAdapter and ObjectAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateBirthCardRatingMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CreateBirthCardRatingMutationAdapter : Adapter2<CreateBirthCardRatingMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "createBirthCardRating"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBirthCardRatingMutation.Data) {
        writer.name("createBirthCardRating")
        // Uses the same wrapper chain as fromJson, so a value written here is read back by the
        // same nested adapter.
        NullableValueAdapter(ObjectAdapter(BirthCardRatingStatusAdapter, false)).toJson(writer, customScalarAdapters, value.createBirthCardRating)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBirthCardRatingMutation.Data {
        var createBirthCardRating: CreateBirthCardRatingMutation.CreateBirthCardRating? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing createBirthCardRating field leaves the variable null, and Data is
                // built with null. An object that is present must still carry status, because
                // BirthCardRatingStatusAdapter applies !! to it.
                0 -> createBirthCardRating = NullableValueAdapter(ObjectAdapter(BirthCardRatingStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateBirthCardRatingMutation.Data(
            createBirthCardRating = createBirthCardRating
        )
    }
}
