/*
 * Reads and writes the data of UnlikeMutation, whose single deleteLike field is parsed by
 * DeleteLikeStatusAdapter inside a nullable object wrapper.
 */
package app.graphql.adapter5

import app.graphql2.UnlikeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteLikeAdapter : Adapter<UnlikeMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteLike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeMutation.Data {
        var deleteLike: UnlikeMutation.DeleteLike? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and a missing deleteLike field both leave deleteLike null, so the
                // mutation data is built in either case.
                0 -> deleteLike = DeleteLikeStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnlikeMutation.Data(
                deleteLike = deleteLike
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlikeMutation.Data) {
        writer.name("deleteLike")
        // The key is always written, with a null value when deleteLike is null.
        DeleteLikeStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteLike)
    }
}
