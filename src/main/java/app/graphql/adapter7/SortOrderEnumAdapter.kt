package app.graphql.adapter7

import app.model.input.MembershipFilter

public object SortOrderEnumAdapter : T.b_2<MembershipFilter> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: MembershipFilter,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      MembershipFilter {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // values() builds a fresh array on each call; a miss yields UNKNOWN__ instead of null or an
    // exception.
    return MembershipFilter.values().find { it.rawValue == rawValue } ?:
        MembershipFilter.UNKNOWN__
  }
}
