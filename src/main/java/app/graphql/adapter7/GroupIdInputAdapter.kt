/*
 * Writes a CreateMemberInput as a single required groupId string field, and it cannot be read back
 * because fromJson throws.
 */
package app.graphql.adapter7

import app.model.input.CreateMemberInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupIdInputAdapter : Adapter<CreateMemberInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateMemberInput,
  ) {
    writer.name("groupId")
    // StringAdapter takes a non-null String, so groupId is always present in the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMemberInput = throw IllegalStateException("Input type used in output position")
}
