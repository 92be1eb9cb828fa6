/*
 * Reads and writes the top-level data of DeleteNameRatingMutation, holding one nullable
 * deleteBabyNameRating object parsed by PollStatusAdapter. Field order in the response does not
 * matter, because fromJson dispatches on the index selectName returns until it gets anything other
 * than 0.
 */
package app.graphql.adapter5

import app.graphql2.DeleteNameRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteBabyNameRatingAdapter : Adapter<DeleteNameRatingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteBabyNameRating")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteNameRatingMutation.Data {
        // Stays null if the key is absent or holds JSON null, and the Data constructor accepts
        // that.
        var deleteBabyNameRating: DeleteNameRatingMutation.DeleteBabyNameRating? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() steps into the nested object, so PollStatusAdapter sees only its fields,
                // and nullable() short-circuits a JSON null.
                0 -> deleteBabyNameRating = PollStatusAdapter.obj().nullable().
                fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteNameRatingMutation.Data(
            deleteBabyNameRating = deleteBabyNameRating,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteNameRatingMutation.Data,
    ) {
        writer.name("deleteBabyNameRating")
        // The mirror of fromJson: a null value becomes JSON null, otherwise an object with a
        // status field.
        PollStatusAdapter.obj().nullable().
        toJson(writer, customScalarAdapters, value.deleteBabyNameRating)
    }
}
