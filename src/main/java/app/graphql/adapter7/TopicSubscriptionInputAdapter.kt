/*
 * Writes a CreateFollowerInput as exactly two entries, pushEnabled and then topicId. Only topicId
 * is taken from the input; the boolean is a constant. fromJson throws.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateFollowerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateFollowerInput
 */
@StabilityInferred(parameters = 1)
public object TopicSubscriptionInputAdapter : Adapter<CreateFollowerInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFollowerInput,
  ) {
    // Push notifications are always enabled for a new follower
    writer.name("pushEnabled")
    // The literal true is written whatever the input holds, so changing this line changes every
    // request that this adapter serializes.
    BooleanAdapter.toJson(writer, customScalarAdapters, true)
    writer.name("topicId")
    // topicId is required and goes through the non-null string adapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.topicId)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFollowerInput {
    // Decoding always ends in a throw.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
