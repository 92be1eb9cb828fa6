/*
 * Serializes an ImageUpdatedInput as one required entityId string field inside an object the
 * caller has opened. fromJson throws, since the type is only written.
 */
package app.graphql.adapter7

import app.model.input.ImageUpdatedInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EntityIdInputAdapter : Adapter<ImageUpdatedInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageUpdatedInput,
  ) {
    // entityId is written unconditionally, and StringAdapter takes a non-null String, so the key
    // is present for every input.
    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageUpdatedInput = error("Input type used in output position")
}
