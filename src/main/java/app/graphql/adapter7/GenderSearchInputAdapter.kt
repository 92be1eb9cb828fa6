package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.RalriMexSuggestionsInput

@StabilityInferred(parameters = 1)
object GenderSearchInputAdapter : T.b_2<RalriMexSuggestionsInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      RalriMexSuggestionsInput {
    // Reading always throws; RalriMexSuggestionsInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: RalriMexSuggestionsInput,
  ) {
    writer.y0("gender")
    // gender is written directly as its rawValue, followed by search; both entries are always
    // present.
    writer.y(value.gender.rawValue)
    writer.y0("search")
    T.d_2.a.a(writer, customScalarAdapters, value.search)
  }
}
