package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.DiaryCardsFriendsPaginationInput

@StabilityInferred(parameters = 1)
object CursorSizeInputAdapter : T.b_2<DiaryCardsFriendsPaginationInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      DiaryCardsFriendsPaginationInput {
    // Reading always throws; DiaryCardsFriendsPaginationInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: DiaryCardsFriendsPaginationInput,
  ) {
    // cursor is omitted unless it is T.W_2.b_2, and in that case it goes through
    // CursorInputAdapter; size is always written.
    if (value.cursor is T.W_2.b_2) {
      writer.y0("cursor")
      T.d_2.d(T.d_2.b(T.d_2.c(CursorInputAdapter, 
          false))).a(writer, customScalarAdapters, value.cursor)
    }
    writer.y0("size")
    T.d_2.b.a(writer, customScalarAdapters, value.size)
  }
}
