/*
 * Writes an UpdateChildInput as a partial update. id is always written, while dateOfBirth, gender,
 * name and newsletter appear only when their Optional is present. A present null sends JSON null
 * instead of omitting the key. The date is encoded by the LocalDate adapter registered for
 * DateScalarType, so that registration sets its format.
 */
package app.graphql.adapter7

import app.model.input.DateScalarType
import app.model.input.UpdateChildInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import java.time.LocalDate

object UserInputAdapter : Adapter<UpdateChildInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateChildInput,
  ) {
    val dateOfBirth = value.dateOfBirth
    if (dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().present()
          .toJson(writer, customScalarAdapters, dateOfBirth)
    }
    val gender = value.gender
    if (gender is Optional.Present) {
      writer.name("gender")
      // gender is encoded by GenderAdapter, which nullable() makes accept null.
      GenderAdapter.nullable().present().toJson(writer, customScalarAdapters, gender)
    }
    writer.name("id")
    // id is required and never skipped, since StringAdapter takes a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    val name = value.name
    if (name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
    }
    val newsletter = value.newsletter
    if (newsletter is Optional.Present) {
      writer.name("newsletter")
      // For example, newsletter set to Present(false) writes false, while Absent writes nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, newsletter)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateChildInput = throw IllegalStateException("Input type used in output position")
}
