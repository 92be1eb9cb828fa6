/*
 * Writes an UpdateBirthCardSettingsInput as GraphQL input fields. Each call writes every key with
 * no presence check, and each nullable value is unwrapped from its Optional first, so a null is
 * sent as JSON null. The type key gets a fixed string rather than a value taken from the input.
 */
package app.graphql.adapter7

import app.model.input.UpdateBirthCardSettingsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object CardOrderInputAdapter : Adapter<UpdateBirthCardSettingsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBirthCardSettingsInput,
  ) {
    val gender = value.gender
    writer.name("gender")
    // gender is encoded by ItemTypeEnumAdapter, which nullable() wraps so that it accepts null.
    ItemTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, gender)
    val nameOnCard = value.nameOnCard
    writer.name("nameOnCard")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, nameOnCard)
    val showCardsForMultiples = value.showCardsForMultiples
    writer.name("showCardsForMultiples")
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, showCardsForMultiples)
    val showSiblingCards = value.showSiblingCards
    writer.name("showSiblingCards")
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, showSiblingCards)
    writer.name("type")
    // This constant is written whatever the input holds, and no field of value is read for this
    // key.
    writer.value("KAARTJE2GO")
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBirthCardSettingsInput = throw IllegalStateException("Input type used in output position")
}
