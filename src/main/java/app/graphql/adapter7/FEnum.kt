package app.graphql.adapter7

import app.model.input.AdPlacement

/** The schema enum of an ad's displayAt list: where an ad may be shown. */
typealias FEnum = AdPlacement

object FEnumAdapter : api.Adapter2<FEnum> {
  override fun fromJson(
    reader: com.apollographql.apollo3.api.json.JsonReader,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
  ): FEnum = AdPlacement.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: FEnum,
  ) {
    writer.value(value.rawValue)
  }
}
