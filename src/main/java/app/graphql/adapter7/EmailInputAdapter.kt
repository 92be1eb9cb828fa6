package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ResetPasswordInput

/**
 * Adapter for input type ResetPasswordInput
 */
@StabilityInferred(parameters = 1)
public object EmailInputAdapter : T.b_2<ResetPasswordInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: ResetPasswordInput,
  ) {
    writer.y0("email")
    // email is the only key and is written unconditionally.
    T.d_2.a.a(writer, customScalarAdapters, value.email)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      ResetPasswordInput {
    // Always throws, because this input type is never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
