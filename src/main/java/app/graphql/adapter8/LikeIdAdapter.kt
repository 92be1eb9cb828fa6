/*
 * Reads and writes a LikeTopicLike from an object with a required string "id", which is stored in
 * the likeId property.
 */
package app.graphql.adapter8

import app.graphql.operation.LikeTopicMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LikeIdAdapter : Adapter<LikeTopicMutation.LikeTopicLike> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeTopicMutation.LikeTopicLike {
        var _likeId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is not wrapped in nullable(), so a JSON null for "id" is not
                // accepted.
                0 -> _likeId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without "id" makes this throw a NullPointerException.
        return LikeTopicMutation.LikeTopicLike(
            likeId = _likeId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeTopicMutation.LikeTopicLike) {
        writer.name("id")
        // The likeId property is written back under the JSON key "id", matching RESPONSE_NAMES.
        StringAdapter.toJson(writer, customScalarAdapters, value.likeId)
    }
}
