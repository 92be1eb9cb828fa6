/*
 * Writes a ListNotificationsInput as an optional cursor and a required size into a JSON object the
 * caller has opened; fromJson always throws.
 */
package app.graphql.adapter7

import app.model.input.ListNotificationsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo.api.present

object PageInputAdapter2 : Adapter<ListNotificationsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListNotificationsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ListNotificationsInput) {
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      // obj(false) places whatever MessageInputAdapter writes inside its own nested object, and
      // nullable() lets a Present null be written as a JSON null instead of an object.
      MessageInputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
