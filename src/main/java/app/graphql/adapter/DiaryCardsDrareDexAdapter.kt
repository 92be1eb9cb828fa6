package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import graphql.operations.ReadDrareDexQuery

object DiaryCardsDrareDexAdapter : b_2<ReadDrareDexQuery.Data> {
  val RESPONSE_NAMES = listOf("diaryCardsDrareDex")

  override fun b(reader: f, customScalarAdapters: A_2): ReadDrareDexQuery.Data {
    var diaryCardsDrareDex: List<ReadDrareDexQuery.DiaryCardsDrareDex?>? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // The declared type allows both a null list and null elements. Each element is read by
        // TypenameAdapter.
        0 -> diaryCardsDrareDex = d_2.b(d_2.a(d_2.b(d_2.c(TypenameAdapter, true)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The list stays null when the loop ends without result 0.
    return ReadDrareDexQuery.Data(
        diaryCardsDrareDex = diaryCardsDrareDex
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: ReadDrareDexQuery.Data) {
    writer.y0("diaryCardsDrareDex")
    d_2.b(d_2.a(d_2.b(d_2.c(TypenameAdapter, true)))).a(writer, customScalarAdapters, value.diaryCardsDrareDex)
  }
}
