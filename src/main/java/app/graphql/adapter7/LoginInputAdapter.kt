package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SignInInput

/**
 * Adapter for input type SignInInput
 */
@StabilityInferred(parameters = 1)
public object LoginInputAdapter : T.b_2<SignInInput> {
  public override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: SignInInput,
  ) {
    // deviceKey is written only when it is a T.W_2.b_2. email and password are always written.
    value.deviceKey.let {
      if (it is T.W_2.b_2) {
        writer.y0("deviceKey")
        T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, it)
      }
    }
    writer.y0("email")
    T.d_2.a.a(writer, customScalarAdapters, value.email)
    writer.y0("password")
    T.d_2.a.a(writer, customScalarAdapters, value.password)
  }

  public override fun b(reader: W.f, customScalarAdapters: T.A_2):
      SignInInput {
    // Always throws, because this input type is never read back.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
