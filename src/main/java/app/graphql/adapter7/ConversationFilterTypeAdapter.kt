package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ConversationFilterType

@StabilityInferred(parameters = 1)
object ConversationFilterTypeAdapter : T.b_2<ConversationFilterType> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ConversationFilterType {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // values() allocates a fresh array on each read. The first rawValue match wins, and an
    // unmatched string becomes UNKNOWN__ without error.
    return ConversationFilterType.values().find { it.rawValue == rawValue } ?: ConversationFilterType.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ConversationFilterType,
  ) {
    writer.y(value.rawValue)
  }
}
