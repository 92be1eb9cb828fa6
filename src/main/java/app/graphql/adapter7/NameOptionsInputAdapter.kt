/*
 * Writes an UpdateBabyNameSettingsInput as a partial GraphQL update. Each of its six fields is
 * written only when its Optional is present, so an input with every field absent produces no keys
 * at all. A present null is written as JSON null, which differs from leaving the key out. Gender
 * uses BabyNameGenderAdapter, and the other fields are plain nullable booleans and a string.
 */
package app.graphql.adapter7

import app.model.input.UpdateBabyNameSettingsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object NameOptionsInputAdapter : Adapter<UpdateBabyNameSettingsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBabyNameSettingsInput,
  ) {
    val gender = value.gender
    // For example, gender set to Present(null) with every other field absent writes only the
    // gender key, with a null value.
    if (gender is Optional.Present) {
      writer.name("gender")
      BabyNameGenderAdapter.nullable().present().toJson(writer, customScalarAdapters, gender)
    }
    val nameLengthLong = value.nameLengthLong
    // The three length flags are independent keys, so setting one does not write the others.
    if (nameLengthLong is Optional.Present) {
      writer.name("nameLengthLong")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, nameLengthLong)
    }
    val nameLengthMedium = value.nameLengthMedium
    if (nameLengthMedium is Optional.Present) {
      writer.name("nameLengthMedium")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, nameLengthMedium)
    }
    val nameLengthShort = value.nameLengthShort
    if (nameLengthShort is Optional.Present) {
      writer.name("nameLengthShort")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, nameLengthShort)
    }
    val surname = value.surname
    if (surname is Optional.Present) {
      writer.name("surname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, surname)
    }
    val surnameVisible = value.surnameVisible
    // surnameVisible is written separately from surname, so either one can change alone.
    if (surnameVisible is Optional.Present) {
      writer.name("surnameVisible")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, surnameVisible)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBabyNameSettingsInput = throw IllegalStateException("Input type used in output position")
}
