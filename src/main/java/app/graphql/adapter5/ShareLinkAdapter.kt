/*
 * Converts GetFriendshipInvitationQuery.Invitation1 to and from JSON through five required keys:
 * userId, useType, shareUrl, expiresAt and type. The two string fields use the standard string
 * adapter, and the two enum fields are matched by hand against each enum's rawValue. expiresAt
 * goes through whatever adapter is registered in customScalarAdapters for DateTimeScalarType, so
 * the date format depends on that registration. fromJson accepts the keys in any order, while
 * toJson writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.GetFriendshipInvitationQuery
import app.model.input.DateTimeScalarType
import app.model.input.InvitationType
import app.model.input.InvitationUseType
import java.time.ZonedDateTime

object ShareLinkAdapter : Adapter2<GetFriendshipInvitationQuery.Invitation1> {
  /**
   * Indexes 0 to 4 follow this order and must match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("userId", "useType", "shareUrl", "expiresAt", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFriendshipInvitationQuery.Invitation1 {
    var userId: String? = null
    var useType: InvitationUseType? = null
    var shareUrl: String? = null
    var expiresAt: ZonedDateTime? = null
    var type: InvitationType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> {
          // useType is read as a raw string rather than through an adapter, then looked up by a
          // linear scan over all constants.
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          useType = InvitationUseType.values().firstOrNull { it.rawValue == rawValue } ?: InvitationUseType.UNKNOWN__
        }
        2 -> shareUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        // The DateTime adapter is looked up in the passed customScalarAdapters on every call, and
        // its result is cast to ZonedDateTime, so the registered adapter must produce that type.
        3 -> expiresAt = customScalarAdapters.adapterFor(DateTimeScalarType.type).fromJson(reader, customScalarAdapters) as ZonedDateTime
        4 -> {
          // type uses the same lookup as useType: an unmatched string such as one added on the
          // server after this enum becomes InvitationType.UNKNOWN__ rather than failing.
          val rawValue = reader.nextString()!!
          type = InvitationType.values().firstOrNull { it.rawValue == rawValue } ?: InvitationType.UNKNOWN__
        }
        else -> break
      }
    }
    // All five fields are required; a missing key makes its !! throw NullPointerException, so a
    // partial object never yields an Invitation1.
    return GetFriendshipInvitationQuery.Invitation1(
      userId = userId!!,
      useType = useType!!,
      shareUrl = shareUrl!!,
      expiresAt = expiresAt!!,
      type = type!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFriendshipInvitationQuery.Invitation1) {
    val details = value as GetFriendshipInvitationQuery.Invitation1
    writer.name("userId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, details.userId)
    writer.name("useType")
    // Enums are written as their rawValue, the same string fromJson compares against, so a known
    // constant round-trips unchanged.
    writer.value(details.useType.rawValue)
    writer.name("shareUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, details.shareUrl)
    writer.name("expiresAt")
    // Uses the same registered DateTime adapter as fromJson, so output and input share one format.
    customScalarAdapters.adapterFor(DateTimeScalarType.type).toJson(writer, customScalarAdapters, details.expiresAt)
    writer.name("type")
    writer.value(details.type.rawValue)
  }
}
