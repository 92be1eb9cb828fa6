/*
 * Converts the deleteFollower result of UnfollowTopicOldMutation, which is a single nullable
 * status enum handled by StatusTypeAdapter. It matches DeleteLikeStatusAdapter except for the
 * model type.
 */
package app.graphql.adapter5

import app.graphql.adapter7.StatusTypeAdapter
import app.graphql2.UnfollowTopicOldMutation
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StatusResponseAdapter : Adapter<UnfollowTopicOldMutation.DeleteFollower> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowTopicOldMutation.DeleteFollower {
        var status: StatusType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps JSON null to null. A missing status field also gives null, since
                // no !! checks it.
                0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UnfollowTopicOldMutation.DeleteFollower(
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnfollowTopicOldMutation.DeleteFollower) {
        writer.name("status")
        // The status key is written even when the value is null.
        StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
}
