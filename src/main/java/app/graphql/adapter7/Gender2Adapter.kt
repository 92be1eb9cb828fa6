package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.Gender2

@StabilityInferred(parameters = 1)
object Gender2Adapter : T.b_2<Gender2> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2): Gender2 {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // equals here gives the same match as ==; a string that matches no rawValue yields UNKNOWN__.
    return Gender2.values().find { it.rawValue.equals(rawValue) } ?: Gender2.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: Gender2,
  ) {
    writer.y(value.rawValue)
  }
}
