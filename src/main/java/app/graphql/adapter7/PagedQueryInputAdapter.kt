/*
 * Writes a CardsPaginationInput: an optional cursor nested via DayPositionInputAdapter, a
 * direction through DirectionEnumAdapter, and then maxDay, size and target. Only cursor has a
 * presence check, and every other field is written on each call.
 */
package app.graphql.adapter7

import T.present
import app.ads.graphql.ListAdapters
import app.model.input.CardsPaginationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PagedQueryInputAdapter : Adapter<CardsPaginationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardsPaginationInput,
  ) {
    when (val __cursor = value.cursor) {
      is T.W_2.b_2 -> {
        writer.name("cursor")
        // The nesting goes through obj() because DayPositionInputAdapter emits bare fields without
        // braces.
        DayPositionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, __cursor)
      }
      else -> {
      }
    }
    writer.name("direction")
    // direction gets no presence check, unlike cursor. nullable() accepts a null direction, and
    // the direction key is written on every call.
    DirectionEnumAdapter.nullable().present().toJson(writer, customScalarAdapters,
        value.direction)
    writer.name("maxDay")
    // maxDay and size each go through ListAdapters.write with IntAdapter and the name of the field
    // after them. target's rawValue then follows with no writer.name call here, so keep these
    // three lines together in this order.
    ListAdapters.write(value.maxDay, IntAdapter, writer, customScalarAdapters, "size")
    ListAdapters.write(value.size, IntAdapter, writer, customScalarAdapters, "target")
    writer.value(value.target.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardsPaginationInput = error("Input type used in output position")
}
