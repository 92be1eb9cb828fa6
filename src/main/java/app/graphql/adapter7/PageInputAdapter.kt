/*
 * Writes an ActiveTopicsByChildInput as the childId and limit keys of a JSON object. fromJson
 * always throws, so the type can only be written.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ActiveTopicsByChildInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object PageInputAdapter : Adapter<ActiveTopicsByChildInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActiveTopicsByChildInput {
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActiveTopicsByChildInput,
  ) {
    // childId is sent only when it holds a T.W_2.b_2. Otherwise the key is omitted entirely rather
    // than sent as null.
    if (value.childId is T.W_2.b_2) {
      writer.name("childId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.childId)
    }
    // limit is written whether or not childId was, and its value does not come from any field of
    // value.
    writer.name("limit")
    // The limit is always sent as 5
    IntAdapter.toJson(writer, customScalarAdapters, 5)
  }
}
