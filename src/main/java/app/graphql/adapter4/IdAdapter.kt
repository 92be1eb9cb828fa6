package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object IdAdapter : b_2<DiaryFeedCard.Like> {
  val RESPONSE_NAMES = listOf("id")

  override fun b(reader: f, customScalarAdapters: A_2): DiaryFeedCard.Like {
    var likeId: String? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // Index 0 is the position of "id" in RESPONSE_NAMES; any other result ends the loop.
        0 -> likeId = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the response has no "id".
    return DiaryFeedCard.Like(
      id = likeId!!
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: DiaryFeedCard.Like) {
    writer.y0("id")
    d_2.a.a(writer, customScalarAdapters, value.id)
  }
}
