/*
 * Writes a ListLikesInput as likeOnId, likeOnType and orderBy into a JSON object the caller has
 * opened; reading one back is refused with IllegalStateException.
 */
package app.graphql.adapter7

import app.model.input.ListLikesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LikeOnInputAdapter : Adapter<ListLikesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListLikesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ListLikesInput) {
    writer.name("likeOnId")
    StringAdapter.toJson(writer, customScalarAdapters, value.likeOnId)
    writer.name("likeOnType")
    // Both enum fields are non-optional and are sent as their rawValue strings, so neither can be
    // left out of the request.
    writer.value(value.likeOnType.rawValue)
    writer.name("orderBy")
    writer.value(value.orderBy.rawValue)
  }
}
