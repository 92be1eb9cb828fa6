/*
 * Reads and writes the data object of a ReadAccountQuery response, whose only field, "me", is
 * handed to UserDataAdapter through obj() and nullable(), so a JSON null yields a null me.
 */
package app.graphql.userdata

import app.graphql.operations.ReadAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MeQueryAdapter : Adapter<ReadAccountQuery.ReadAccountData> {


  val RESPONSE_NAMES = listOf(
      "me"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadAccountQuery.ReadAccountData {
    var _me: ReadAccountQuery.Me? = null
    while (true) {
      // Index 0 is "me" in RESPONSE_NAMES, and any other result ends the loop. A repeated "me" key
      // overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _me = UserDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
      }
    }
    return ReadAccountQuery.ReadAccountData(
      me = _me
    )
  }

  /**
   * Writes "me" through the same adapter chain that fromJson() reads it with.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadAccountQuery.ReadAccountData) {
    // No object is opened here, so the caller must already be inside the enclosing JSON object.
    writer.name("me")
    UserDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
