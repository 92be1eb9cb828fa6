package app.graphql.adapter7

import app.model.input.StatusType

object StatusTypeAdapter : T.b_2<StatusType> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2): StatusType
      {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A raw value matching no entry's rawValue yields UNKNOWN__ rather than an error.
    return StatusType.values().find { it.rawValue == rawValue } ?: StatusType.UNKNOWN__
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: StatusType,
  ) {
    writer.y(value.rawValue)
  }
}
