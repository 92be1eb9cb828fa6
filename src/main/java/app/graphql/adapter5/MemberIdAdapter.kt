/*
 * Reads and writes a group member, an object whose only field is a required "id" string;
 * ClubDetailsAdapter uses it for the group's "member" field.
 */
package app.graphql.adapter5

import app.graphql2.ReadGroupQuery.Member
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MemberIdAdapter : Adapter2<Member> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member {
    // The !! when building Member makes a missing id throw NullPointerException.
    var memberId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> memberId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Member(
        id = memberId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Member
  ) {
    // The id is written without an enclosing object, which the caller must supply.
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
