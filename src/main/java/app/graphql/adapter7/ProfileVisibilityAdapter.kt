package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ProfileVisibility

@StabilityInferred(parameters = 1)
object ProfileVisibilityAdapter : T.b_2<ProfileVisibility> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ProfileVisibility {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // This is the same match as ==: the first entry whose rawValue equals the read string wins,
    // and none gives UNKNOWN__.
    return ProfileVisibility.values().find { it.rawValue.equals(rawValue) } ?: ProfileVisibility.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ProfileVisibility,
  ) {
    writer.y(value.rawValue)
  }
}
