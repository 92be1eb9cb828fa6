package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SchemaChoice

@StabilityInferred(parameters = 1)
object SchemaChoiceAdapter : T.b_2<SchemaChoice> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2): SchemaChoice {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The first entry whose rawValue equals the read string wins; anything else becomes UNKNOWN__
    // rather than an exception.
    return SchemaChoice.values().find { it.rawValue == rawValue } ?: SchemaChoice.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: SchemaChoice,
  ) {
    writer.y(value.rawValue)
  }
}
