package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object AccountAdapter : b_2<TopicFollower> {
  val RESPONSE_NAMES = listOf("id", "pushEnabled", "lastReadMessage", "user")

  override fun b(reader: f, customScalarAdapters: A_2): TopicFollower {
    var id: String? = null
    var pushEnabled: Boolean? = null
    var lastReadMessage: TopicFollower.LastReadMessage? = null
    var user: TopicFollower.User? = null
    while(true) {
      // Branch numbers are positions in RESPONSE_NAMES; reordering the list without the branches
      // puts values in the wrong fields.
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.b(reader, customScalarAdapters)
        1 -> pushEnabled = d_2.f_3.b(reader, customScalarAdapters)
        2 -> lastReadMessage = d_2.b(d_2.c(LastReadMessageAdapter, true)).b(reader, customScalarAdapters)
        3 -> user = d_2.c(NotifyNewMessageAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, pushEnabled and user must be present or `!!` throws; only lastReadMessage may stay null.
    return TopicFollower(
      id = id!!,
      pushEnabled = pushEnabled!!,
      lastReadMessage = lastReadMessage,
      user = user!!
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: TopicFollower) {
    writer.y0("id")
    d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("pushEnabled")
    d_2.f_3.a(writer, customScalarAdapters, value.pushEnabled)
    writer.y0("lastReadMessage")
    // Uses the same composed adapter as the read side for this field, so both directions stay in
    // step.
    d_2.b(d_2.c(LastReadMessageAdapter, true)).a(writer, customScalarAdapters, value.lastReadMessage)
    writer.y0("user")
    d_2.c(NotifyNewMessageAdapter, false).a(writer, customScalarAdapters, value.user)
  }
}
