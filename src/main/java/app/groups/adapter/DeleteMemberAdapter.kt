package app.groups.adapter

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.LeaveGroupMutation

object DeleteMemberAdapter : b_2<LeaveGroupMutation.LeaveGroupData> {
  /**
   * Result 0 in b reads deleteMember. Keep this list in step with the when branches.
   */
  val RESPONSE_KEYS = listOf("deleteMember")

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: LeaveGroupMutation.LeaveGroupData,
  ) {
    writer.y0("deleteMember")
    d_2.b(d_2.c(DeleteStatusAdapter, false)).a(writer, customScalarAdapters, value.deleteMember)
  }

  override fun b(
    reader: f,
    customScalarAdapters: A_2,
  ): LeaveGroupMutation.LeaveGroupData {
    var deleteMember: LeaveGroupMutation.DeleteMember? = null
    while (true) {
      when (reader.i0(RESPONSE_KEYS)) {
        0 -> deleteMember = d_2.b(d_2.c(DeleteStatusAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // deleteMember is never forced, so a missing field still builds LeaveGroupData with
    // deleteMember null.
    return LeaveGroupMutation.LeaveGroupData(
      deleteMember = deleteMember,
    )
  }
}
