/*
 * Carries the DeleteMessageOld GraphQL mutation, which sends one message identifier and reads back
 * a status. Unlike the input-object mutations beside it, its only variable is a plain string,
 * written with Apollo's built-in StringAdapter. The reply is parsed by the adapter from adapter()
 * into DeleteMessageOldData, which holds a nullable DeleteMessageOldPayload with a nullable
 * status. rootField() reuses the selections imported for the deleteMessage field.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.DeleteMessageAdapter
import app.graphql.selections.DeleteMessageMutation
import app.model.input.RootMutationType
import app.model.input.StatusType

/**
 * The id property is the message identifier sent to the server. It is separate from the id()
 * method, which returns the fixed operation identifier string. Inside the class, a bare id refers
 * to the property.
 */
class DeleteMessageOldMutation(val id: String) : Mutation<DeleteMessageOldMutation.DeleteMessageOldData> {
    override fun adapter(): Adapter<DeleteMessageOldData> = DeleteMessageAdapter.obj(false)

    override fun name(): String = "DeleteMessageOld"

    /**
     * The variable is typed ID! in GraphQL but travels as a JSON string, since GraphQL serializes
     * ID values as strings.
     */
    override fun document(): String = "mutation DeleteMessageOld(\$id: ID!) { deleteMessage(id: \$id) { status } }"

    override fun id(): String = "d8024e19131653dd8d985467dd99f66694eba043e4238378cee165208c9da8a6"

    override fun rootField(): CompiledField {
        return CompiledField(
        name = "data",
        type = RootMutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = DeleteMessageMutation.deleteMessage,
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // This writes the id property, not id(), as a JSON string under the id key that matches
        // $id.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun toString(): String = "DeleteMessageOldMutation(id=$id)"

    /**
     * The string's own hash is used, so two mutations for the same message identifier hash and
     * compare equal.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteMessageOldMutation) {
            return false
        }
        return id == other.id
    }

    /**
     * Response data of the `DeleteMessageOld` mutation.
     *
     * @param deleteMessage
     */
    class DeleteMessageOldData(
        val deleteMessage: DeleteMessageOldPayload?
    ) : Mutation.Data {

        override fun toString(): String = "Data(deleteMessage=$deleteMessage)"

        /**
         * A null deleteMessage hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = deleteMessage.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteMessageOldData) {
                return false
            }
            return deleteMessage == other.deleteMessage
        }
    }

    /**
     * Payload related to `deleteMessage` mutation.
     *
     * @param status
     */
    class DeleteMessageOldPayload(
        val status: StatusType?
    ) {

        /**
         * The printed name is DeleteMessage, taken from the GraphQL field, not
         * DeleteMessageOldPayload.
         */
        override fun toString(): String = "DeleteMessage(status=$status)"

        override fun hashCode(): Int = status.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteMessageOldPayload) {
                return false
            }
            return status == other.status
        }
    }
}
