package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ActiveTopicsByChildInput

@StabilityInferred(parameters = 1)
object PageInputAdapter : T.b_2<ActiveTopicsByChildInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ActiveTopicsByChildInput {
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ActiveTopicsByChildInput,
  ) {
    // childId is left out entirely unless it is T.W_2.b_2, while limit below is written
    // unconditionally.
    if (value.childId is T.W_2.b_2) {
      writer.y0("childId")
      T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, value.childId)
    }
    // The limit ignores value, so every ActiveTopicsByChildInput serializes the same limit.
    writer.y0("limit")
    // The limit is always sent as 5
    T.d_2.b.a(writer, customScalarAdapters, 5)
  }
}
