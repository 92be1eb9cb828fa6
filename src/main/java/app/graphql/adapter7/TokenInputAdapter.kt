package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateDeviceInput

/**
 * Adapter for input type CreateDeviceInput
 */
@StabilityInferred(parameters = 1)
public object TokenInputAdapter : T.b_2<CreateDeviceInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: CreateDeviceInput,
  ) {
    writer.y0("token")
    // token is the only key and is written unconditionally.
    T.d_2.a.a(writer, customScalarAdapters, value.token)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      CreateDeviceInput {
    // Always throws, because this input type is never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
