/*
 * Writes an IxmeTixLikedInput as a fixed orderBy of INSERTED_AT_DESC, followed by the input's own
 * status rawValue. Only status varies, and fromJson refuses to decode.
 */
package app.graphql.adapter7

import app.model.input.IxmeTixLikedInput
import app.model.input.OrderByEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OrderStatusInputAdapter : Adapter<IxmeTixLikedInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IxmeTixLikedInput,
  ) {
    writer.name("orderBy")
    writer.value(OrderByEnum.INSERTED_AT_DESC.rawValue)
    // status is required: it is written for every input, after orderBy, with no presence check.
    writer.name("status")
    writer.value(value.status.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IxmeTixLikedInput = error("Input type used in output position")
}
