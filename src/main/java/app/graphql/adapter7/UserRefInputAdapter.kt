/*
 * Writes a FriendshipInput as a single userId key of a JSON object, with the same shape
 * UserIdInputAdapter3 writes for AcceptFriendshipRequestInput.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.FriendshipInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object UserRefInputAdapter : Adapter<FriendshipInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FriendshipInput {
    // fromJson never returns a FriendshipInput; it throws the result of T.f.b, so the type can
    // only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FriendshipInput,
  ) {
    writer.name("userId")
    // Only a name and a value are emitted, so the caller must already have opened the JSON object
    // on writer.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
