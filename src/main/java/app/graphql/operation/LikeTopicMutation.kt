/*
 * Describes the LikeTopic mutation, which likes a topic rather than a message. The constructor's
 * id becomes the $id variable, and the document fixes likeOnType to TOPIC. CreateLikeAdapter
 * parses the reply into LikeTopicData, then LikeTopicCreateLike, then an optional LikeTopicLike.
 * These classes are separate from the LikeMessage ones, so each mutation needs its own adapter
 * that produces its own types.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.TopicLikeCreation
import app.graphql.adapter8.CreateLikeAdapter
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LikeTopicMutation(
    val id: String,
) : P_2<LikeTopicMutation.LikeTopicData> {
    class LikeTopicData(val createLike: LikeTopicCreateLike) : P_2
    .a_2 {
        override fun toString(): String = "Data(createLike=$createLike)"

        override fun hashCode(): Int = createLike.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is LikeTopicData && this.createLike == other.createLike)
    }

    /**
     * The like may be null in a reply; then hashCode returns 0, and equality holds only against
     * another null like.
     */
    class LikeTopicCreateLike(val like: LikeTopicLike?) {
        override fun toString(): String = "CreateLike(like=$like)"

        /**
         * Uses the hash of likeId, the same value LikeTopicLike.hashCode returns, so equal
         * wrappers hash alike.
         */
        override fun hashCode(): Int = like?.likeId?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean =
            this === other || (other is LikeTopicCreateLike && this.like ==
                    other.like)
    }

    class LikeTopicLike(val likeId: String) {
        override fun toString(): String = "Like(id=$likeId)"

        override fun hashCode(): Int = likeId.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is LikeTopicLike && this.likeId ==
                    other.likeId)
    }

    // Root "data" field with the response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            TopicLikeCreation.createLikeField
        )

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<LikeTopicData> = CreateLikeAdapter.obj()

    // The GraphQL document
    override fun c(): String =
            "mutation LikeTopic(\$id: ID!) { createLike(createLike: { likeOnId: \$id likeOnType: TOPIC } ) { like { id } } }"

    override fun id(): String = "fd8156f8d5ca2a2e523ff71410cee29e1a89a2c3eab56d0f49a5af6e3910d907"

    override fun name(): String = "LikeTopic"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the topic id under the key id, matching $id in the document text.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Two mutations for the same topic id are equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is LikeTopicMutation && this.id == other.id)

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LikeTopicMutation(id=$id)"
}
