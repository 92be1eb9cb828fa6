package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.model.input.DiaryCardsCursor

@StabilityInferred(parameters = 1)
object CursorInputAdapter : T.b_2<DiaryCardsCursor> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      DiaryCardsCursor {
    // Reading always throws; DiaryCardsCursor is only serialized, as the cursor of the pagination
    // inputs.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: DiaryCardsCursor,
  ) {
    // All three keys are always written. dateAt and insertedAt go through customScalarAdapters for
    // their scalar types, so their form depends on that argument.
    writer.y0("dateAt")
    customScalarAdapters.e(DateScalarType.type).a(writer, customScalarAdapters, value.dateAt)
    writer.y0("id")
    T.d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("insertedAt")
    customScalarAdapters.e(DateTimeScalarType.type).a(writer, customScalarAdapters, value.insertedAt)
  }
}
