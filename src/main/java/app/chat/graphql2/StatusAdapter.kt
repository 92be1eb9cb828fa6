package app.chat.graphql2

import app.graphql.operations2.SendChatMessageMutation
import app.model.input.MutationStatus

object StatusAdapter : T.b_2<SendChatMessageMutation.CreateChatMessage> {
  val RESPONSE_NAMES = listOf("status")
  override fun b(reader: W.f, customScalarAdapters: T.A_2):
      SendChatMessageMutation.CreateChatMessage {
    var status: MutationStatus? = null
    while(true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> {
          // A null status value throws here instead of mapping to UNKNOWN__.
          val __rawValue = reader.o()!!
          // unknown raw values map to UNKNOWN__
          status = MutationStatus.values().firstOrNull { it.rawValue == __rawValue }
              ?: MutationStatus.UNKNOWN__
        }
        else -> break
      }
    }
    // A response without status throws at the !!, so status is never null in the result.
    return SendChatMessageMutation.CreateChatMessage(
      status = status!!
    )
  }

  override fun a(
    writer: W.g,
    customScalarAdapters: T.A_2,
    value: SendChatMessageMutation.CreateChatMessage
  ) {
    writer.y0("status")
    writer.y(value.status.rawValue)
  }
}
