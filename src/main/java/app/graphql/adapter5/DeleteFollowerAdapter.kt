/*
 * Maps the data object of UnfollowTopicOldMutation to and from UnfollowTopicOldMutation.Data. Its
 * single field, deleteFollower, is read and written by StatusResponseAdapter wrapped in
 * Adapters.nonNull and Adapters.optional with false. The same wrapper is used on both paths, so
 * output keeps the form that fromJson accepts.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.UnfollowTopicOldMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteFollowerAdapter : Adapter2<UnfollowTopicOldMutation.Data> {
    val RESPONSE_NAMES = listOf(
  "deleteFollower"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UnfollowTopicOldMutation.Data {
        var deleteFollower: UnfollowTopicOldMutation.DeleteFollower? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A new wrapper is built each time the key matches; StatusResponseAdapter itself
                // parses the deleteFollower value.
                0 ->
                    deleteFollower =
                        Adapters.nonNull(Adapters.optional(StatusResponseAdapter,
                            false)).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // A missing deleteFollower key leaves the property null.
        return UnfollowTopicOldMutation.Data(
          deleteFollower = deleteFollower
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnfollowTopicOldMutation.Data
    ) {
        writer.name("deleteFollower")
        Adapters.nonNull(Adapters.optional(StatusResponseAdapter,
                false)).toJson(writer,
                customScalarAdapters,
                value.deleteFollower)
    }
}
