/*
 * Serializes a CardsCursor into the fields of an already open JSON object, ending with position as
 * an integer. PagedQueryInputAdapter wraps it with obj() to send it as its cursor.
 */
package app.graphql.adapter7

import app.ads.graphql.ListAdapters
import app.model.input.CardsCursor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DayPositionInputAdapter : Adapter<CardsCursor> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardsCursor,
  ) {
    writer.name("day")
    // day is passed to ListAdapters.write together with IntAdapter and the name "id". value.id is
    // then written straight after, with no writer.name call of its own here.
    ListAdapters.write(value.day, IntAdapter, writer, customScalarAdapters, "id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("position")
    IntAdapter.toJson(writer, customScalarAdapters, value.position)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CardsCursor = error("Input type used in output position")
}
