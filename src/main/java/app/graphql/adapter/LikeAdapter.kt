package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import graphql.operations.LikeFriendCardMutation

object LikeAdapter : b_2<LikeFriendCardMutation.CreateLike> {
  val RESPONSE_NAMES = listOf("like")

  override fun b(reader: f, customScalarAdapters: A_2): LikeFriendCardMutation.CreateLike {
    var like: LikeFriendCardMutation.Like? = null
    while (true) {
      // Only result 0, the sole entry of RESPONSE_NAMES, assigns like; any other result ends the
      // loop.
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> like = d_2.b(d_2.c(IdInsertedAtAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // like stays null if the loop ends without a result 0.
    return LikeFriendCardMutation.CreateLike(

        like = like
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: LikeFriendCardMutation.CreateLike) {
    // The key is written before its value, matching RESPONSE_NAMES.
    writer.y0("like")
    d_2.b(d_2.c(IdInsertedAtAdapter, false)).a(writer, customScalarAdapters, value.like)
  }
}
