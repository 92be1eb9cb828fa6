/*
 * Handles the data root of the dislike-message mutation, delegating the required "deleteLike"
 * object to DeleteLikeStatusAdapter.
 */
package app.graphql.adapter8

import app.graphql.operation.DislikeMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteLikeAdapter : Adapter<DislikeMessageMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteLike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DislikeMessageMutation.Data {
        var _deleteLike: DislikeMessageMutation.DeleteLike? = null

        // The loop runs until selectName reports -1. A repeated "deleteLike" key simply overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _deleteLike = DeleteLikeStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws a NullPointerException when the response carried no "deleteLike" object.
        return DislikeMessageMutation.Data(deleteLike = _deleteLike!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DislikeMessageMutation.Data) {
        writer.name("deleteLike")
        // Written through the same obj(false) wrapper as fromJson, so writing and parsing stay
        // symmetric.
        DeleteLikeStatusAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.deleteLike
        )
    }
}
