package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateFollowerInput

/**
 * Adapter for input type CreateFollowerInput
 */
@StabilityInferred(parameters = 1)
public object TopicSubscriptionInputAdapter : T.b_2<CreateFollowerInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateFollowerInput,
  ) {
    // Push notifications are always enabled for a new follower
    writer.y0("pushEnabled")
    // The value for pushEnabled never comes from value.
    T.d_2.f_3.a(writer, customScalarAdapters, true)
    writer.y0("topicId")
    // topicId is the only field of value that gets written.
    T.d_2.a.a(writer, customScalarAdapters, value.topicId)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateFollowerInput {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
