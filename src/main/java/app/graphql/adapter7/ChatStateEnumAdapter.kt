package app.graphql.adapter7

import app.model.input.ChatStateEnum

public object ChatStateEnumAdapter : T.b_2<ChatStateEnum> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: ChatStateEnum,
  ) {
    writer.y(value.rawValue)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ChatStateEnum {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A raw value with no matching constant becomes UNKNOWN__ instead of throwing, so values this
    // enum lacks still parse.
    return ChatStateEnum.values().find { it.rawValue == rawValue } ?: ChatStateEnum.UNKNOWN__
  }
}
