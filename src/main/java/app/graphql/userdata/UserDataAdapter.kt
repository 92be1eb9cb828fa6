/*
 * Reads and writes the "me" object of ReadAccountQuery: a required id, a nullable email, and four
 * enum fields mapped from their raw strings. fromJson stores each field in a local as its key
 * arrives, in any order, then builds ReadAccountQuery.Me and rejects any missing required field
 * through !!. toJson writes the same six keys in list order and turns each enum back into its
 * rawValue.
 */
package app.graphql.userdata

import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.UserLocale
import app.graphql.operations.ReadAccountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserDataAdapter : Adapter<ReadAccountQuery.Me> {


  /**
   * selectName answers with a position in this list, so each index in the when below must match
   * the order of these names.
   */
  val RESPONSE_NAMES = listOf(
      "id",
      "email",
      "locale",
      "activityVisibility",
      "profileVisibility",
      "diaryVisibility"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadAccountQuery.Me {
    var _id: String? = null
    var _email: String? = null
    var _locale: UserLocale? = null
    var _activityVisibility: ActivityVisibility? = null
    var _profileVisibility: ProfileVisibility? = null
    // Only _email may stay null. The other five are checked with !! when the result is built.
    var _diaryVisibility: DiaryVisibility? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unrecognised raw values fall back to UNKNOWN__.
        2 -> _locale = reader.nextString()!!.let { rawValue -> UserLocale.values().firstOrNull { it.rawValue == rawValue } ?: UserLocale.UNKNOWN__ }
        // Matching uses == on rawValue, so it is exact and case-sensitive, and values() is
        // searched linearly on every read.
        3 -> _activityVisibility = reader.nextString()!!.let { rawValue -> ActivityVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ActivityVisibility.UNKNOWN__ }
        4 -> _profileVisibility = reader.nextString()!!.let { rawValue -> ProfileVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ProfileVisibility.UNKNOWN__ }
        5 -> _diaryVisibility = reader.nextString()!!.let { rawValue -> DiaryVisibility.values().firstOrNull { it.rawValue == rawValue } ?: DiaryVisibility.UNKNOWN__ }
                else -> break
      }
    }
    // A missing id, locale or visibility field throws NullPointerException here, once the loop has
    // ended.
    return ReadAccountQuery.Me(
      id = _id!!,
      email = _email,
      locale = _locale!!,
      activityVisibility = _activityVisibility!!,
      profileVisibility = _profileVisibility!!,
      diaryVisibility = _diaryVisibility!!
    )
  }

  /**
   * An UNKNOWN__ value writes UNKNOWN__'s own rawValue, so an unrecognised string read in fromJson() is
   * not written back as received.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadAccountQuery.Me) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("locale")
    writer.value(value.locale.rawValue)
    writer.name("activityVisibility")
    writer.value(value.activityVisibility.rawValue)
    writer.name("profileVisibility")
    writer.value(value.profileVisibility.rawValue)
    writer.name("diaryVisibility")
    writer.value(value.diaryVisibility.rawValue)
  }
}
