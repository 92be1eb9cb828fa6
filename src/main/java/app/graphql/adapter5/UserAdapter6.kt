/*
 * Reads and writes UpdateBioMutation.UpdateUser, the object that UpdateUserAdapter3 delegates for
 * "updateUser"; it holds one optional "user" object, parsed by BioAdapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.UpdateBioMutation

object UserAdapter6 : Adapter<UpdateBioMutation.UpdateUser> {
  val RESPONSE_NAMES = listOf(
    "user"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBioMutation.UpdateUser {
    // Null unless the key appears; no !! checks it, so its absence is carried into the result.
    var user: UpdateBioMutation.User? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> user = Adapters.nullable(Adapters.obj(BioAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateBioMutation.UpdateUser(user = user)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBioMutation.UpdateUser) {
    writer.name("user")
    Adapters.nullable(Adapters.obj(BioAdapter, false)).toJson(writer, customScalarAdapters, value.user)
  }
}
