/*
 * Describes the UnfollowTopic mutation. The topic id from the constructor goes out as $id, and the
 * document passes it to deleteFollower as topicId. DeleteFollowerAdapter parses the reply into
 * UnfollowTopicData, which holds UnfollowTopicDeleteFollower, whose only field is an optional
 * StatusType. The reply carries no follower data, only that status.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.FollowerDeletion
import app.graphql.adapter8.DeleteFollowerAdapter
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UnfollowTopicMutation(
    val id: String,
) : P_2<UnfollowTopicMutation.UnfollowTopicData> {
    /**
     * deleteFollower is non-null here, unlike the status inside it, so hashing it needs no null
     * check.
     */
    class UnfollowTopicData(val deleteFollower: UnfollowTopicDeleteFollower) : P_2.a_2 {
        override fun toString(): String = "Data(deleteFollower=$deleteFollower)"

        override fun hashCode(): Int = deleteFollower.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is UnfollowTopicData && this.deleteFollower ==
                    other.deleteFollower)
    }

    /**
     * status is nullable, so a reply without a status still parses; a null status hashes to 0 and
     * equals only another null status.
     */
    class UnfollowTopicDeleteFollower(val status: StatusType?) {
        override fun toString(): String = "DeleteFollower(status=$status)"

        override fun hashCode(): Int = status?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean =
            this === other || (other is UnfollowTopicDeleteFollower && this.status == other.status)
    }

    // Root "data" field with the response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            FollowerDeletion.deleteFollowerField
        )

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<UnfollowTopicData> = DeleteFollowerAdapter.obj()

    // The GraphQL document
    override fun c(): String =
            "mutation UnfollowTopic(\$id: ID!) { deleteFollower(deleteFollower: { topicId: \$id } ) { status } }"

    override fun id(): String = "c6cf321e7d06776f502dcdc7187bc57565354e0f9b9b0d1cd2172b1d3773432c"

    override fun name(): String = "UnfollowTopic"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the topic id under the key id, which must match the $id variable in the document.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Equality and hashing use the topic id alone, so two requests for the same topic are equal.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is UnfollowTopicMutation && this.id == other.id)

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "UnfollowTopicMutation(id=$id)"
}
