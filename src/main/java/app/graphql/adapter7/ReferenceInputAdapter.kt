/*
 * Writes a CreateInvitationInput as an id plus two required enum fields, type and useType, and the
 * adapter only serializes.
 */
package app.graphql.adapter7

import app.model.input.CreateInvitationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferenceInputAdapter : Adapter<CreateInvitationInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateInvitationInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // Both enums are written directly from rawValue, so their string form is defined on the enum
    // classes themselves.
    writer.value(value.type.rawValue)
    writer.name("useType")
    writer.value(value.useType.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateInvitationInput = throw IllegalStateException("Input type used in output position")
}
