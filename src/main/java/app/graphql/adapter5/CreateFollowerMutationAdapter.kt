/*
 * Reads and writes FollowTopicOldMutation.Data under the createFollower response name. The nested
 * object goes to FollowerFieldAdapter, which in turn hands the follower object to
 * TypedFragmentAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.FollowTopicOldMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CreateFollowerMutationAdapter : Adapter2<FollowTopicOldMutation.Data> {
    val RESPONSE_NAMES = listOf(
        "createFollower"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowTopicOldMutation.Data) {
        writer.name("createFollower")
        NullableValueAdapter(ObjectAdapter(FollowerFieldAdapter, false)).toJson(writer, customScalarAdapters, value.createFollower)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowTopicOldMutation.Data {
        // Starts null, so a response without createFollower yields Data with createFollower =
        // null.
        var createFollower: FollowTopicOldMutation.CreateFollower? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is handled. When selectName returns anything else, the loop ends
                // and createFollower keeps what was read, or null if the field was absent.
                0 -> createFollower = NullableValueAdapter(ObjectAdapter(FollowerFieldAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FollowTopicOldMutation.Data(
            createFollower = createFollower
        )
    }
}
