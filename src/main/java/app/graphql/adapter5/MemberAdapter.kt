/*
 * Reads and writes the CreateMember part of JoinGroupMutation, whose optional "member" object is
 * parsed by IdInputAdapter. CreateMemberAdapter calls it for the value of "createMember".
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.JoinGroupMutation

object MemberAdapter : Adapter<JoinGroupMutation.CreateMember> {
  val RESPONSE_NAMES = listOf(
    "member"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinGroupMutation.CreateMember {
    // Stays null when the key is absent or its value is null.
    var member: JoinGroupMutation.Member? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> member = Adapters.nullable(Adapters.obj(IdInputAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return JoinGroupMutation.CreateMember(member = member)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinGroupMutation.CreateMember) {
    writer.name("member")
    Adapters.nullable(Adapters.obj(IdInputAdapter, false)).toJson(writer, customScalarAdapters, value.member)
  }
}
