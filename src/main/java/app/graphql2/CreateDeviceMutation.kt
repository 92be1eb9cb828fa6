/*
 * Describes the CreateDevice GraphQL mutation for the Apollo runtime: the query text, the root
 * selections, the response adapter and the writer for its one variable. A caller builds it with a
 * CreateDeviceInput. The runtime sends document() with the variables from serializeVariables, then
 * parses the reply into Data through adapter().
 */
package app.graphql2

import app.graphql.adapter5.CreateDeviceAdapter
import app.graphql.adapter7.TokenInputAdapter
import app.graphql.selections.CreateDeviceMutation as CreateDeviceMutationSelections
import app.model.input.CreateDeviceInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateDeviceMutation(
    val createDevice: CreateDeviceInput
) : Mutation<CreateDeviceMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
            .selections(CreateDeviceMutationSelections.data)
            .build()

    override fun adapter(): Adapter<Data> = CreateDeviceAdapter.obj(false)

    override fun document(): String = "mutation CreateDevice(\$createDevice: CreateDeviceInput!) { createDevice(createDevice: \$createDevice) { device { id } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match $createDevice in document(). That variable is declared non-null, so
        // if it is left out the server rejects the request.
        writer.name("createDevice")
        TokenInputAdapter.obj(false).toJson(writer, customScalarAdapters, this@CreateDeviceMutation.createDevice)
    }

    override fun id(): String = "213f074212053224df4fbaef9cbeb477beb47d0c01ec9ca39c11312f2e974bdf"

    override fun name(): String = "CreateDevice"

    /**
     * createDevice and device may both be null in a reply; only the device id is non-null.
     */
    data class Data(
        val createDevice: CreateDevice?
    ) : Mutation.Data

    data class CreateDevice(
        val device: Device?
    )

    data class Device(
        val id: String
    )
}
