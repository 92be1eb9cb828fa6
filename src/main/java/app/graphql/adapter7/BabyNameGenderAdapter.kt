package app.graphql.adapter7

import app.model.input.BabyNameGenderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The BabyNameGenderInput enum as its raw string; a value this build does not know reads as UNKNOWN__.
 */
object BabyNameGenderAdapter : Adapter<BabyNameGenderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameGenderInput {
    val rawValue = reader.nextString()!!
    return BabyNameGenderInput.values().firstOrNull { it.rawValue == rawValue } ?: BabyNameGenderInput.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyNameGenderInput) {
    writer.value(value.rawValue)
  }
}
