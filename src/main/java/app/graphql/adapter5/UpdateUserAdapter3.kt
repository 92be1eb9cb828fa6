/*
 * Reads and writes UpdateBioMutation.Data, whose only key "updateUser" is passed to UserAdapter6.
 * That adapter reads the nested "user", which BioAdapter parses. Each level is nullable, so the
 * response may end in null at any of them.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateBioMutation

object UpdateUserAdapter3 : Adapter<UpdateBioMutation.Data> {
  val RESPONSE_NAMES = listOf(
    "updateUser"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBioMutation.Data {
    // A missing key or a null value both leave this null.
    var updateUser: UpdateBioMutation.UpdateUser? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateUser = Adapters.nullable(Adapters.obj(UserAdapter6, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateBioMutation.Data(updateUser = updateUser)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBioMutation.Data) {
    writer.name("updateUser")
    Adapters.nullable(Adapters.obj(UserAdapter6, false)).toJson(writer, customScalarAdapters, value.updateUser)
  }
}
