/*
 * Writes a DiaryCardsPaginationInput as the fields of a JSON object for a GraphQL request, and can
 * only write, because fromJson always throws. Keys go out in the fixed order childId, cursor,
 * size, type, userId. childId, cursor and type are written only when they hold a T.W_2.b_2, while
 * size and userId are always written.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.DiaryCardsPaginationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
object ConnectionInputAdapter : Adapter<DiaryCardsPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCardsPaginationInput {
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCardsPaginationInput,
  ) {
    // When the check fails, both the key and its value are left out. That is not the same as
    // sending an explicit null, which GraphQL treats as a distinct input.
    if (value.childId is T.W_2.b_2) {
      writer.name("childId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.childId)
    }
    if (value.cursor is T.W_2.b_2) {
      writer.name("cursor")
      // The cursor is a nested object. obj() gives CursorInputAdapter's keys an enclosing JSON
      // object, and nullable() lets a null cursor be written as a JSON null.
      CursorInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    if (value.type is T.W_2.b_2) {
      writer.name("type")
      // type goes through BraveVanTypeAdapter, so it is sent as the entry's rawValue.
      BraveVanTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    // userId has no presence check and goes through the non-null StringAdapter, so every request
    // carries it.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
