/*
 * Converts the leave-group mutation's top-level data to and from JSON, handing the nested
 * deleteMember object to DeleteStatusAdapter wrapped by obj() and nullable(), which open and close
 * that inner JSON object and allow it to be null.
 */
package app.groups.adapter

import app.graphql.LeaveGroupMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteMemberAdapter : Adapter<LeaveGroupMutation.LeaveGroupData> {
  /**
   * Result 0 in fromJson reads deleteMember. Keep this list in step with the when branches.
   */
  val RESPONSE_KEYS = listOf("deleteMember")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaveGroupMutation.LeaveGroupData,
  ) {
    writer.name("deleteMember")
    // nullable() writes JSON null when deleteMember is null; otherwise obj() writes it as a nested
    // object.
    DeleteStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteMember)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): LeaveGroupMutation.LeaveGroupData {
    var deleteMember: LeaveGroupMutation.DeleteMember? = null
    // Reads keys until selectName gives no index in RESPONSE_KEYS, so a response without
    // deleteMember still builds data, with the field left null.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> deleteMember = DeleteStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LeaveGroupMutation.LeaveGroupData(
      deleteMember = deleteMember,
    )
  }
}
