/*
 * Reads and writes JoinGroupMutation.Data, whose only key "createMember" is handed to
 * MemberAdapter through an unbuffered obj inside nullable. MemberAdapter then reads the nested
 * "member" object, so a join response is parsed in two adapter steps.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.JoinGroupMutation

object CreateMemberAdapter : Adapter<JoinGroupMutation.Data> {
  val RESPONSE_NAMES = listOf(
    "createMember"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinGroupMutation.Data {
    // Stays null on a missing key; no !! follows, so the key's absence is not an error.
    var createMember: JoinGroupMutation.CreateMember? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createMember = Adapters.nullable(Adapters.obj(MemberAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return JoinGroupMutation.Data(createMember = createMember)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinGroupMutation.Data) {
    writer.name("createMember")
    Adapters.nullable(Adapters.obj(MemberAdapter, false)).toJson(writer, customScalarAdapters, value.createMember)
  }
}
