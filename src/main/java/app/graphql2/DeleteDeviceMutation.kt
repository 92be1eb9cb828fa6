/*
 * Defines the DeleteDevice GraphQL mutation for the Apollo Kotlin runtime and the typed reply it
 * yields. The runtime sends document() or id() along with the variables that serializeVariables
 * writes from the deleteDevice input. It then reads the reply through the adapter from adapter()
 * into DeleteDeviceData, whose nullable deleteDevice holds a DeleteDevicePayload with a nullable
 * status. rootField() supplies the selection tree for the data object, so it has to list the same
 * fields as document().
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.DeleteDeviceAdapter
import app.graphql.adapter7.TokenInputAdapter2
import app.graphql.selections.DeleteDeviceSelections
import app.model.input.DeleteDeviceInput
import app.model.input.RootMutationType
import app.model.input.StatusType

class DeleteDeviceMutation(val deleteDevice: DeleteDeviceInput) : Mutation<DeleteDeviceMutation.DeleteDeviceData> {
    override fun adapter(): Adapter<DeleteDeviceData> = DeleteDeviceAdapter.obj(false)

    override fun name(): String = "DeleteDevice"

    /**
     * The backslash stops Kotlin from interpolating, so the server receives the literal GraphQL
     * variable $deleteDevice. That name must stay equal to the key written in serializeVariables.
     */
    override fun document(): String = "mutation DeleteDevice(\$deleteDevice: DeleteDeviceInput!) { deleteDevice(deleteDevice: \$deleteDevice) { status } }"

    override fun id(): String = "d4f5533dde3d02bee37c07ca11faca5d3263275c835c9caf17d394a6526df40e"

    /**
     * Named data and typed as the root mutation type, this is the top of the selection tree. The
     * imported selections decide which reply fields are expected, so editing only document()
     * leaves the two out of step.
     */
    override fun rootField(): CompiledField {
        return CompiledField(
        name = "data",
        type = RootMutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = DeleteDeviceSelections.deleteDeviceSelections,
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key is the JSON name of the variable and must match $deleteDevice in document().
        // Under GraphQL rules, a non-null variable that is left unset is rejected.
        writer.name("deleteDevice")
        // The whole input object is handed to the imported adapter, which writes it as the value
        // that follows the key just written.
        TokenInputAdapter2.obj(false).toJson(writer, customScalarAdapters, deleteDevice)
    }

    override fun toString(): String = "DeleteDeviceMutation(deleteDevice=$deleteDevice)"

    /**
     * Only the input takes part, so two mutations built from equal inputs hash and compare alike.
     */
    override fun hashCode(): Int = deleteDevice.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteDeviceMutation) {
            return false
        }
        return deleteDevice == other.deleteDevice
    }

    /**
     * Response data of the `DeleteDevice` mutation.
     *
     * @param deleteDevice
     */
    class DeleteDeviceData(
        val deleteDevice: DeleteDevicePayload?
    ) : Mutation.Data {

        override fun toString(): String = "Data(deleteDevice=$deleteDevice)"

        /**
         * Kotlin's hashCode on a nullable value gives 0 for null, so a reply with no deleteDevice
         * payload hashes to 0 instead of throwing.
         */
        override fun hashCode(): Int = deleteDevice.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteDeviceData) {
                return false
            }
            return deleteDevice == other.deleteDevice
        }
    }

    /**
     * Payload related to `deleteDevice` mutation.
     *
     * @param status
     */
    class DeleteDevicePayload(
        val status: StatusType?
    ) {

        /**
         * Log output shows DeleteDevice(status=...), which names the GraphQL field rather than the
         * class.
         */
        override fun toString(): String = "DeleteDevice(status=$status)"

        /**
         * A null status hashes to 0 through the nullable hashCode extension.
         */
        override fun hashCode(): Int = status.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteDevicePayload) {
                return false
            }
            return status == other.status
        }
    }
}
