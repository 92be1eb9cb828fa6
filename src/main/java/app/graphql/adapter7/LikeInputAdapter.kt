/*
 * Writes a CreateLikeInput as the id of the liked item plus its type, for a GraphQL mutation
 * input, and reading one back is not supported.
 */
package app.graphql.adapter7

import app.model.input.CreateLikeInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LikeInputAdapter : Adapter<CreateLikeInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateLikeInput,
  ) {
    writer.name("likeOnId")
    StringAdapter.toJson(writer, customScalarAdapters, value.likeOnId)
    writer.name("likeOnType")
    // likeOnType is non-null and is written as its raw enum string without going through an enum
    // adapter.
    writer.value(value.likeOnType.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateLikeInput = throw IllegalStateException("Input type used in output position")
}
