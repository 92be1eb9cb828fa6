package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SignUpPhase

@StabilityInferred(parameters = 1)
object SignUpPhaseAdapter : T.b_2<SignUpPhase> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      SignUpPhase {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Raw values that match no entry become UNKNOWN__, so callers must handle that entry as well
    // as the declared ones.
    return SignUpPhase.values().find { it.rawValue == rawValue } ?: SignUpPhase.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: SignUpPhase,
  ) {
    writer.y(value.rawValue)
  }
}
