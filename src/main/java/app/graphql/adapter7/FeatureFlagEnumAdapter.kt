package app.graphql.adapter7

import app.model.input.DeleteImageUploadStatus

public object FeatureFlagEnumAdapter : T.b_2<DeleteImageUploadStatus> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: DeleteImageUploadStatus,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      DeleteImageUploadStatus {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Comparison is exact and case-sensitive; a string without a matching rawValue falls back to
    // UNKNOWN__ rather than null.
    return DeleteImageUploadStatus.values().find { it.rawValue == rawValue }
        ?: DeleteImageUploadStatus.UNKNOWN__
  }
}
