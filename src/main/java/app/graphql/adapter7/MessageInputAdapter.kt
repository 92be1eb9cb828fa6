package app.graphql.adapter7

import app.model.input.DateTimeScalarType
import app.model.input.NotificationsCursor

/**
 * Adapter for input type NotificationsCursor
 */
public object MessageInputAdapter : T.b_2<NotificationsCursor> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: NotificationsCursor,
  ) {
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("insertedAt")
    // The wire format of insertedAt depends on the adapter customScalarAdapters supplies for
    // DateTimeScalarType.
    customScalarAdapters.e(DateTimeScalarType.type).a(writer, customScalarAdapters,
        value.insertedAt)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      NotificationsCursor {
    // Always throws, because this input type is write-only.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
