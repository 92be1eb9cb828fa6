/*
 * Writes a ListFeedHeadersInput as a single required type field set to the rawValue of its type.
 * Decoding is refused through error().
 */
package app.graphql.adapter7

import app.model.input.ListFeedHeadersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypeInputAdapter : Adapter<ListFeedHeadersInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListFeedHeadersInput,
  ) {
    writer.name("type")
    // The raw value goes out directly through writer.value, without a separate enum adapter, and
    // is written for every input.
    writer.value(value.type.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListFeedHeadersInput = error("Input type used in output position")
}
