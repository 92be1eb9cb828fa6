/*
 * Writes a SendFriendshipRequestInput as one userId entry. The caller must have opened the object,
 * because only the name/value pair is written here.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SendFriendshipRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type SendFriendshipRequestInput
 */
@StabilityInferred(parameters = 1)
public object UserIdInputAdapter : Adapter<SendFriendshipRequestInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendFriendshipRequestInput,
  ) {
    writer.name("userId")
    // userId is non-null in the output and is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendFriendshipRequestInput {
    // fromJson has no success path; it throws for every reader.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
