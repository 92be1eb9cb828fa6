package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import graphql.operations.ReadDrareDexQuery
import app.graphql.adapter4.BraveVanAdapter

object TypenameAdapter : b_2<ReadDrareDexQuery.DiaryCardsDrareDex> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: f, customScalarAdapters: A_2): ReadDrareDexQuery.DiaryCardsDrareDex {
    // Must be set before the loop ends, or the !! below throws NullPointerException.
    var __typename: String? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // the card fields are read again from the start of the same object
    reader.rewind()
    // BraveVanAdapter starts from the rewound position, so it sees every field of the object,
    // including __typename.
    val diaryFeedCard = BraveVanAdapter.read(reader, customScalarAdapters)
    return ReadDrareDexQuery.DiaryCardsDrareDex(
        __typename = __typename!!,
        diaryFeedCard = diaryFeedCard
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: ReadDrareDexQuery.DiaryCardsDrareDex) {
    writer.y0("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)

    // Card fields are written with no key of their own, so they land in the same object right
    // after __typename.
    BraveVanAdapter.write(writer, customScalarAdapters, value.diaryFeedCard)

  }
}
