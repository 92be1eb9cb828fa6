/*
 * Describes the UpdateTopicFollower mutation, which sets pushEnabled on the follower record for a
 * topic. The constructor's id and pushEnabled go out as $id and $pushEnabled, and the document
 * passes them as topicId and pushEnabled. UpdateFollowerAdapter parses the reply into
 * UpdateTopicFollowerData, then UpdateTopicFollowerUpdateFollower, then an optional
 * UpdateTopicFollowerFollower holding the flag the server returns. Both wrapper levels are
 * nullable.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.FollowerUpdate
import app.graphql.adapter8.UpdateFollowerAdapter
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UpdateTopicFollowerMutation(
    val id: String,
    val pushEnabled: Boolean,
) : P_2<UpdateTopicFollowerMutation.UpdateTopicFollowerData> {
    class UpdateTopicFollowerData(val updateFollower: UpdateTopicFollowerUpdateFollower?) : P_2.a_2 {
        override fun toString(): String = "Data(updateFollower=$updateFollower)"

        override fun hashCode(): Int = updateFollower?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean =
            this === other || (other is UpdateTopicFollowerData && this.updateFollower == other.updateFollower)
    }

    class UpdateTopicFollowerUpdateFollower(val follower: UpdateTopicFollowerFollower?) {
        override fun toString(): String = "UpdateFollower(follower=$follower)"

        /**
         * Hashes the inner flag directly, the same value UpdateTopicFollowerFollower.hashCode
         * gives; a missing follower gives 0, as a null updateFollower does one level up.
         */
        override fun hashCode(): Int = follower?.pushEnabled?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean =
            this === other || (other is UpdateTopicFollowerUpdateFollower && this.follower == other.follower)
    }

    class UpdateTopicFollowerFollower(val pushEnabled: Boolean) {
        override fun toString(): String = "Follower(pushEnabled=${pushEnabled})"

        override fun hashCode(): Int = pushEnabled.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is UpdateTopicFollowerFollower && this.pushEnabled ==
                    other.pushEnabled)
    }

    // Root "data" field with the response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            FollowerUpdate.updateFollowerField
        )

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<UpdateTopicFollowerData> = UpdateFollowerAdapter.obj()

    // The GraphQL document
    override fun c(): String = "mutation UpdateTopicFollower(\$id: ID!, \$pushEnabled: Boolean!) { updateFollower(updateFollower: { topicId: \$id pushEnabled: \$pushEnabled } ) { follower { pushEnabled } } }"

    override fun id(): String = "019e79b98e7dafb3829d95fe8bbe85c41094cf2559aa9c6d6dfa6f39a939307f"

    override fun name(): String = "UpdateTopicFollower"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        // The flag goes through BooleanAdapter, so it is written as a JSON boolean under
        // pushEnabled, matching the Boolean! variable in the document.
        writer.name("pushEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, pushEnabled)
    }

    /**
     * Two mutations are equal only when both the topic id and the flag match, so the enable and
     * disable requests for one topic are distinct.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is UpdateTopicFollowerMutation && this.id == other.id && this.pushEnabled == other.pushEnabled)

    /**
     * On the JVM, Boolean.hashCode is 1231 for true and 1237 for false; if id hashed to 10, this
     * gives 10 * 31 + 1231 = 1541 with the flag on and 1547 with it off.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + pushEnabled.hashCode()

    override fun toString(): String = "UpdateTopicFollowerMutation(id=$id, pushEnabled=$pushEnabled)"
}
