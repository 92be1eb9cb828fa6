package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import graphql.operations.LikeFriendCardMutation

object CreateLikeAdapter : b_2<LikeFriendCardMutation.Data> {
  val RESPONSE_NAMES = listOf("createLike")

  override fun b(reader: f, customScalarAdapters: A_2): LikeFriendCardMutation.Data {
    var createLike: LikeFriendCardMutation.CreateLike? = null
    while (true) {
      // Result 0 matches the single entry in RESPONSE_NAMES; anything else ends the loop.
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> createLike = d_2.b(d_2.c(LikeAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // createLike stays null when the loop ends without reading its key, so Data can carry no like.
    return LikeFriendCardMutation.Data(
        createLike = createLike
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: LikeFriendCardMutation.Data) {
    writer.y0("createLike")
    d_2.b(d_2.c(LikeAdapter, false)).a(writer, customScalarAdapters, value.createLike)
  }
}
