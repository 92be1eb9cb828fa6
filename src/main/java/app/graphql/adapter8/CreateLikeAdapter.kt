/*
 * Reads and writes the data root of the like-topic mutation. The required "createLike" object is
 * handed to ToggleLikeAdapter, imported here under the alias LikeTopicCreateLikeAdapter.
 */
package app.graphql.adapter8

import app.graphql.adapter8.ToggleLikeAdapter as LikeTopicCreateLikeAdapter
import app.graphql.operation.LikeTopicMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object CreateLikeAdapter : Adapter<LikeTopicMutation.LikeTopicData> {
    val RESPONSE_NAMES = listOf("createLike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeTopicMutation.LikeTopicData {
        var _createLike: LikeTopicMutation.LikeTopicCreateLike? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper, so a JSON null for "createLike" is not accepted,
                // unlike the fields that use one.
                0 -> _createLike = LikeTopicCreateLikeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is non-null here. A response without "createLike" leaves the variable null,
        // and the !! throws a NullPointerException instead of building the data.
        return LikeTopicMutation.LikeTopicData(createLike = _createLike!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeTopicMutation.LikeTopicData) {
        writer.name("createLike")
        // The same obj(false) wrapper is used as in fromJson, so output written here reads back
        // through fromJson.
        LikeTopicCreateLikeAdapter.obj(false).toJson(writer, customScalarAdapters, value.createLike)
    }
}
