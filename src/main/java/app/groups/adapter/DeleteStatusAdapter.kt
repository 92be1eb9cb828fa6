package app.groups.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.LeaveGroupMutation
import app.graphql.adapter7.StatusTypeAdapter
import app.model.input.StatusType

object DeleteStatusAdapter : b_2<LeaveGroupMutation.DeleteMember> {
  /**
   * There is a single key, so only result 0 assigns status. Any other result ends the loop.
   */
  val RESPONSE_KEYS = listOf("status")

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: LeaveGroupMutation.DeleteMember,
  ) {
    writer.y0("status")
    d_2.b(StatusTypeAdapter).a(writer, customScalarAdapters, value.status)
  }

  override fun b(
    reader: f,
    customScalarAdapters: A_2,
  ): LeaveGroupMutation.DeleteMember {
    var status: StatusType? = null
    while (true) {
      when (reader.i0(RESPONSE_KEYS)) {
        0 -> status = d_2.b(StatusTypeAdapter).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing status is not an error here. DeleteMember is built with status null.
    return LeaveGroupMutation.DeleteMember(
      status = status,
    )
  }
}
