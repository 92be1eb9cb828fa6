package app.graphql.adapter4

import T.b_2
import T.d_2
import T.A_2
import W.f
import W.g

object NotifyNewMessageAdapter : b_2<TopicFollower.User> {
  val RESPONSE_NAMES = listOf("notifyNewMessage")

  override fun b(reader: f, customScalarAdapters: A_2): TopicFollower.User {
    var notifyNewMessage: Boolean? = null
    // The label makes the break leave the while loop rather than only the when.
    loop@ while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
          0 -> notifyNewMessage = d_2.f_3.b(reader, customScalarAdapters)
          else -> break@loop
      }
    }
    // Throws NullPointerException if notifyNewMessage was missing from the response.
    return TopicFollower.User(
      notifyNewMessage = notifyNewMessage!!
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: TopicFollower.User) {
    writer.y0("notifyNewMessage")
    d_2.f_3.a(writer, customScalarAdapters, value.notifyNewMessage)
  }
}
