/*
 * Writes a DeleteMemberInput as its single required groupId string into an object the caller has
 * opened; read is not supported and always throws.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DeleteMemberInput

object GroupIdInputAdapter2 : Adapter2<DeleteMemberInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMemberInput) {
        writer.name("groupId")
        // groupId is written on every call; the value itself is not checked here.
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.groupId)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMemberInput {
        // Always throws the exception from ToStringHelper.unsupported, since an input type has no
        // place in a response.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
