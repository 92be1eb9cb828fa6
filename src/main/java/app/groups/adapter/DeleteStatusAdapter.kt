/*
 * Reads and writes the deleteMember object, whose only field, status, goes through
 * StatusTypeAdapter; DeleteMemberAdapter calls it inside an obj() wrapper that opens and closes
 * the JSON object.
 */
package app.groups.adapter

import app.graphql.LeaveGroupMutation
import app.graphql.adapter7.StatusTypeAdapter
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object DeleteStatusAdapter : Adapter<LeaveGroupMutation.DeleteMember> {
  /**
   * Index 0 must stay "status" to match the when branch in fromJson.
   */
  val RESPONSE_KEYS = listOf("status")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaveGroupMutation.DeleteMember,
  ) {
    writer.name("status")
    StatusTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): LeaveGroupMutation.DeleteMember {
    // Stays null both when the key is absent and when its value is JSON null, so no status check
    // can throw here.
    var status: StatusType? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> status = StatusTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LeaveGroupMutation.DeleteMember(
      status = status,
    )
  }
}
