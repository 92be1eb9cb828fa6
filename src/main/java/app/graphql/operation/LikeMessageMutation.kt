/*
 * Describes the LikeMessage mutation. The message id given to the constructor is written out as
 * the $id variable, and the document text fixes the target type to MESSAGE. CreateLikeAdapter2
 * turns the reply into LikeMessageData, which holds LikeMessageCreateLike, which holds an optional
 * LikeMessageLike. Every level compares and hashes by value, so replies carrying the same like id
 * are equal.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.MessageLikeCreation
import app.graphql.adapter8.CreateLikeAdapter2
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LikeMessageMutation(
    val id: String,
) : P_2<LikeMessageMutation.LikeMessageData> {
    class LikeMessageData(val createLike: LikeMessageCreateLike) : P_2
    .a_2 {
        override fun toString(): String = "Data(createLike=$createLike)"

        override fun hashCode(): Int = createLike.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is LikeMessageData && this.createLike == other.createLike)
    }

    class LikeMessageCreateLike(val like: LikeMessageLike?) {
        override fun toString(): String = "CreateLike(like=$like)"

        /**
         * Hashes the like id directly, the same value LikeMessageLike.hashCode gives, so equal
         * objects keep equal hashes; a reply with a null like hashes to 0.
         */
        override fun hashCode(): Int = like?.likeId?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean =
            this === other || (other is LikeMessageCreateLike && this.like ==
                    other.like)
    }

    class LikeMessageLike(val likeId: String) {
        override fun toString(): String = "Like(id=$likeId)"

        override fun hashCode(): Int = likeId.hashCode()

        override fun equals(other: Any?): Boolean =
            this === other || (other is LikeMessageLike && this.likeId ==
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
            MessageLikeCreation.createLikeField
        )

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<LikeMessageData> = CreateLikeAdapter2.obj()

    // The GraphQL document
    override fun c(): String =
            "mutation LikeMessage(\$id: ID!) { createLike(createLike: { likeOnId: \$id likeOnType: MESSAGE } ) { like { id } } }"

    /**
     * Returns a fixed identifier string that does not change with the id variable.
     */
    override fun id(): String = "c01abc8914bac233578f338f265308f7d58c09749efa2fa8b43c5a55d54dda15"

    override fun name(): String = "LikeMessage"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $id variable the document declares, and JsonWriter expects each
        // name call to be followed by exactly one value.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Only the message id takes part in equality and hashing, so two mutations built for the same
     * message are equal.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is LikeMessageMutation && this.id == other.id)

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LikeMessageMutation(id=$id)"
}
