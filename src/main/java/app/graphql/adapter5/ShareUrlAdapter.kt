/*
 * Reads and writes the Invitation object of CreateFriendshipInvitationMutation, which carries one
 * required string, "shareUrl".
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateFriendshipInvitationMutation

object ShareUrlAdapter : Adapter<CreateFriendshipInvitationMutation.Invitation > {
  val RESPONSE_NAMES = listOf(
    "shareUrl"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFriendshipInvitationMutation.Invitation {
    var shareUrl: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> shareUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, the !! throws a NullPointerException instead of building an
    // Invitation without a URL.
    return CreateFriendshipInvitationMutation.Invitation(shareUrl = shareUrl!!)
  }

  /**
   * toJson only writes the name and value; it does not open or close the surrounding object, so
   * that has to happen before and after this call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFriendshipInvitationMutation.Invitation) {
    writer.name("shareUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
  }
}
