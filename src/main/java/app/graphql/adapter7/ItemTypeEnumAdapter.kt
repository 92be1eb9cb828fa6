/*
 * Reads and writes BabyNameGenderType as its rawValue. toJson emits a bare value, so the caller
 * writes any field name first.
 */
package app.graphql.adapter7

import app.model.input.BabyNameGenderType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ItemTypeEnumAdapter : Adapter<BabyNameGenderType> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BabyNameGenderType,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BabyNameGenderType {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Matching compares rawValue with what T.e.a returns. A value absent from every constant ends
    // as UNKNOWN__ rather than null or an exception.
    return BabyNameGenderType.values().find { it.rawValue == rawValue }
        ?: BabyNameGenderType.UNKNOWN__
  }
}
