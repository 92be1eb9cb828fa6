/*
 * Writes a CreateTopicInput as GraphQL input fields. content, groupId, id and name are always
 * written, while images and tagIds are written only when their Optional is present. Nested image
 * entries are handed to ImageSizeInputAdapter, which writes one JSON object per element.
 */
package app.graphql.adapter7

import app.model.input.CreateTopicInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object GroupPostInputAdapter : Adapter<CreateTopicInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTopicInput,
  ) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("groupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    val images = value.images
    // An absent images value leaves the key out, a present null is written as null, and any other
    // value is written as an array of objects.
    if (images is Optional.Present) {
      writer.name("images")
      ImageSizeInputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, images)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    val tagIds = value.tagIds
    if (tagIds is Optional.Present) {
      writer.name("tagIds")
      // Both the list and each of its entries may be null, so a present list can hold null
      // elements.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, tagIds)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTopicInput = throw IllegalStateException("Input type used in output position")
}
