/*
 * Reads and writes the updateUser object of the profile visibility mutation, which holds one
 * nullable "user" field handed to UserIdAdapter. It sits between UpdateUserMutationAdapter and
 * UserIdAdapter in the parse chain.
 */
package app.graphql.userdata

import app.graphql.operations.UpdateProfileVisibilityMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserUserAdapter : Adapter<UpdateProfileVisibilityMutation.UpdateUser> {


  val RESPONSE_NAMES = listOf(
      "user"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileVisibilityMutation.UpdateUser {
    // Stays null when "user" is missing or JSON null. No !! is applied to it, so neither case
    // throws.
    var _user: UpdateProfileVisibilityMutation.User? = null
    while (true) {
      // Any result other than 0 ends the loop, and a repeated "user" key overwrites the earlier
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _user = UserIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
      }
    }
    return UpdateProfileVisibilityMutation.UpdateUser(
      user = _user
    )
  }

  /**
   * Writes "user" through the adapter chain that fromJson() reads it with, keeping both directions
   * matched.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileVisibilityMutation.UpdateUser) {
    writer.name("user")
    UserIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }
}
