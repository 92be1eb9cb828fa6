package app.graphql.adapter7

import app.model.input.ModeratorFilter

public object PriorityEnumAdapter : T.b_2<ModeratorFilter> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ModeratorFilter,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ModeratorFilter {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Raw strings outside this enum become UNKNOWN__, so values this enum lacks don't make reading
    // fail.
    return ModeratorFilter.values().find { it.rawValue == rawValue } ?: ModeratorFilter.UNKNOWN__
  }
}
