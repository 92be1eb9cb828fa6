/*
 * Converts FollowTopicOldMutation.CreateFollower, the object found under createFollower. Its one
 * nullable follower field is read and written through TypedFragmentAdapter.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.FollowTopicOldMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object FollowerFieldAdapter : Adapter2<FollowTopicOldMutation.CreateFollower> {
    val RESPONSE_NAMES = listOf(
        "follower"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowTopicOldMutation.CreateFollower) {
        writer.name("follower")
        // Unlike the status wrappers in the sibling adapters, ObjectAdapter gets true as its
        // second argument here, the same value used in fromJson.
        NullableValueAdapter(ObjectAdapter(TypedFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.follower)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowTopicOldMutation.CreateFollower {
        var follower: FollowTopicOldMutation.Follower? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A follower absent from the JSON leaves follower null. The loop exits on the
                // first selectName result other than 0.
                0 -> follower = NullableValueAdapter(ObjectAdapter(TypedFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FollowTopicOldMutation.CreateFollower(
            follower = follower
        )
    }
}
