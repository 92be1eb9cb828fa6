package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.AcceptInvitationInput

@StabilityInferred(parameters = 1)
object IdInputAdapter3 : T.b_2<AcceptInvitationInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      AcceptInvitationInput {
    // Reading always throws; AcceptInvitationInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: AcceptInvitationInput,
  ) {
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
  }
}
