package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import graphql.operations.UnlikeFriendCardMutation

object DeleteLikeAdapter : b_2<UnlikeFriendCardMutation.Data> {
  val RESPONSE_NAMES = listOf("deleteLike")

  override fun b(reader: f, customScalarAdapters: A_2): UnlikeFriendCardMutation.Data {
    var deleteLike: UnlikeFriendCardMutation.DeleteLike? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // Status is read through StatusAdapter; any result other than 0 ends the loop.
        0 -> deleteLike = d_2.b(d_2.c(StatusAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // deleteLike stays null if its key was never read.
    return UnlikeFriendCardMutation.Data(
        deleteLike = deleteLike
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: UnlikeFriendCardMutation.Data) {
    writer.y0("deleteLike")
    d_2.b(d_2.c(StatusAdapter, false)).a(writer, customScalarAdapters, value.deleteLike)
  }
}
