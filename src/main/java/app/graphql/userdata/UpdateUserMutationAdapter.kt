/*
 * Reads and writes the data object of an UpdateProfileVisibilityMutation response. Its only field,
 * "updateUser", goes to UpdateUserUserAdapter, which passes "user" on to UserIdAdapter, so parsing
 * walks data, then updateUser, then user, then id. Each level is wrapped in obj() and nullable(),
 * so a JSON null stops the walk at that level.
 */
package app.graphql.userdata

import app.graphql.operations.UpdateProfileVisibilityMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateUserMutationAdapter : Adapter<UpdateProfileVisibilityMutation.UpdateProfileVisibilityData> {


  /**
   * selectName returns positions in this list, so the when branches below depend on its order.
   */
  val RESPONSE_NAMES = listOf(
      "updateUser"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileVisibilityMutation.UpdateProfileVisibilityData {
    var _updateUser: UpdateProfileVisibilityMutation.UpdateUser? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // updateUser stays null when the field is absent. toJson() writes it through the same adapter
        // chain.
        0 -> _updateUser = UpdateUserUserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
      }
    }
    return UpdateProfileVisibilityMutation.UpdateProfileVisibilityData(
      updateUser = _updateUser
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileVisibilityMutation.UpdateProfileVisibilityData) {
    writer.name("updateUser")
    UpdateUserUserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateUser)
  }
}
