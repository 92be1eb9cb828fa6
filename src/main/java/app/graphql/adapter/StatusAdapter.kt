package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import graphql.operations.UnlikeFriendCardMutation
import app.model.input.StatusType
import app.graphql.adapter7.StatusTypeAdapter

object StatusAdapter : b_2<UnlikeFriendCardMutation.DeleteLike> {
  val RESPONSE_NAMES = listOf("status")

  override fun b(reader: f, customScalarAdapters: A_2): UnlikeFriendCardMutation.DeleteLike {
    var status: StatusType? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // Result 0 is the only index in RESPONSE_NAMES; other results end the loop.
        0 -> status = d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // status stays null when absent; unlike IdInsertedAtAdapter, nothing here throws for a missing
    // field.
    return UnlikeFriendCardMutation.DeleteLike(
        status = status
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: UnlikeFriendCardMutation.DeleteLike) {
    writer.y0("status")
    d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
  }
}
