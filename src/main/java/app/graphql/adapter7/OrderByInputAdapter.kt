/*
 * Sends an IxmeTixMatchedInput as a fixed orderBy of INSERTED_AT_DESC. The value argument is
 * ignored, so every call writes the same JSON.
 */
package app.graphql.adapter7

import app.model.input.IxmeTixMatchedInput
import app.model.input.OrderByEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OrderByInputAdapter : Adapter<IxmeTixMatchedInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IxmeTixMatchedInput,
  ) {
    writer.name("orderBy")
    // The ordering is fixed here, and callers cannot choose another order through this input.
    writer.value(OrderByEnum.INSERTED_AT_DESC.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IxmeTixMatchedInput = error("Input type used in output position")
}
