package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.RalriMexLikedInput

@StabilityInferred(parameters = 1)
object StatusInputAdapter : T.b_2<RalriMexLikedInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      RalriMexLikedInput {
    // Reading always throws; RalriMexLikedInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: RalriMexLikedInput,
  ) {
    writer.y0("status")
    // status is written directly as its rawValue, with no adapter in between.
    writer.y(value.status.rawValue)
  }
}
