/*
 * Reads and writes the innermost user object of the profile visibility mutation and keeps only its
 * required "id" string.
 */
package app.graphql.userdata

import app.graphql.operations.UpdateProfileVisibilityMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserIdAdapter : Adapter<UpdateProfileVisibilityMutation.User> {


  val RESPONSE_NAMES = listOf(
      "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileVisibilityMutation.User {
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated "id" key overwrites the earlier value, and any other result ends the loop.
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
      }
    }
    // If "id" never appears, _id!! throws NullPointerException instead of building a User.
    return UpdateProfileVisibilityMutation.User(
      id = _id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileVisibilityMutation.User) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
