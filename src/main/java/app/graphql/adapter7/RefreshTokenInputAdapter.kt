package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.AccessTokenInput

@StabilityInferred(parameters = 1)
object RefreshTokenInputAdapter : T.b_2<AccessTokenInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      AccessTokenInput {
    // Reading always throws; AccessTokenInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: AccessTokenInput,
  ) {
    // Only the refreshToken field of AccessTokenInput is sent, under the key "refreshToken".
    writer.y0("refreshToken")
    T.d_2.a.a(writer, customScalarAdapters, value.refreshToken)
  }
}
