/*
 * Writes a DiaryCardsFriendsPaginationInput as the cursor and size keys of a JSON object, handling
 * them the same way ConnectionInputAdapter does but without its other fields. fromJson always
 * throws.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.DiaryCardsFriendsPaginationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
object CursorSizeInputAdapter : Adapter<DiaryCardsFriendsPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCardsFriendsPaginationInput {
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCardsFriendsPaginationInput,
  ) {
    // cursor is written only if it is a T.W_2.b_2, and then CursorInputAdapter, wrapped by obj()
    // and nullable(), emits a nested object or null. size follows unconditionally.
    if (value.cursor is T.W_2.b_2) {
      writer.name("cursor")
      CursorInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
