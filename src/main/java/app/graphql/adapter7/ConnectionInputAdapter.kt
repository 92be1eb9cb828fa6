package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.DiaryCardsPaginationInput

@StabilityInferred(parameters = 1)
object ConnectionInputAdapter : T.b_2<DiaryCardsPaginationInput> {
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      DiaryCardsPaginationInput {
    // Reading always throws; DiaryCardsPaginationInput can only be written.
    throw T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    `value`: DiaryCardsPaginationInput,
  ) {
    // childId, cursor and type are each emitted only when they are T.W_2.b_2. size and userId are
    // always written, in this fixed order.
    if (value.childId is T.W_2.b_2) {
      writer.y0("childId")
      T.d_2.d(T.d_2.i).a(writer, customScalarAdapters, value.childId)
    }
    if (value.cursor is T.W_2.b_2) {
      writer.y0("cursor")
      T.d_2.d(T.d_2.b(T.d_2.c(CursorInputAdapter, 
          false))).a(writer, customScalarAdapters, value.cursor)
    }
    writer.y0("size")
    T.d_2.b.a(writer, customScalarAdapters, value.size)
    if (value.type is T.W_2.b_2) {
      writer.y0("type")
      // type goes through BraveVanTypeAdapter, so it is sent as the entry's rawValue.
      T.d_2.d(T.d_2.b(BraveVanTypeAdapter)).a(writer, customScalarAdapters, value.type)
    }
    writer.y0("userId")
    T.d_2.a.a(writer, customScalarAdapters, value.userId)
  }
}
