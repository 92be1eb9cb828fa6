/*
 * Serializes an UpdateBraveVanInput into the field entries of a GraphQL variables object, and
 * refuses to deserialize one. Keys appear in the order they are written here, and the caller opens
 * and closes the surrounding JSON object.
 */
package app.graphql.adapter7

import app.model.input.DateScalarType
import app.model.input.UpdateBraveVanInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import java.time.LocalDate

object ArticleInputAdapter : Adapter<UpdateBraveVanInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBraveVanInput,
  ) {
    val body = value.body
    // A present body is written, and a present null is sent as JSON null, while an absent body
    // leaves the key out.
    if (body is Optional.Present) {
      writer.name("body")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, body)
    }
    val dateAt = value.dateAt
    // dateAt and title have no presence check, so their keys are written on every call, and the
    // date is encoded by whatever LocalDate adapter is registered for DateScalarType.
    writer.name("dateAt")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().present()
        .toJson(writer, customScalarAdapters, dateAt)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    val tagId = value.tagId
    if (tagId is Optional.Present) {
      writer.name("tagId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tagId)
    }
    val title = value.title
    writer.name("title")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, title)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBraveVanInput = throw IllegalStateException("Input type used in output position")
}
