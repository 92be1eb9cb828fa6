package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.Gender

@StabilityInferred(parameters = 1)
object GenderAdapter : T.b_2<Gender> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2): Gender {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Matching uses equals on rawValue; a string that matches no entry returns UNKNOWN__ instead
    // of failing.
    return Gender.values().find { it.rawValue.equals(rawValue) } ?: Gender.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: Gender,
  ) {
    writer.y(value.rawValue)
  }
}
