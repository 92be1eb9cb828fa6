package app.graphql.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.model.input.DateTimeScalarType
import graphql.operations.LikeFriendCardMutation
import java.time.ZonedDateTime

object IdInsertedAtAdapter : b_2<LikeFriendCardMutation.Like> {
  val RESPONSE_NAMES = listOf("id", "insertedAt")

  override fun b(reader: f, customScalarAdapters: A_2): LikeFriendCardMutation.Like {
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering that list needs these
      // branches reordered too.
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.b(reader, customScalarAdapters)
        1 -> insertedAt = customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: !! throws NullPointerException if either key never produced a
    // value before the loop ended.
    return LikeFriendCardMutation.Like(
        id = id!!,
        insertedAt = insertedAt!!
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, `value`: LikeFriendCardMutation.Like) {
    writer.y0("id")
    d_2.a.a(writer, customScalarAdapters, value.id)

    writer.y0("insertedAt")
    customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type).a(writer, customScalarAdapters, value.insertedAt)
  }
}
