/*
 * Converts the Me object of ProfileQuery between JSON and its Kotlin class. fromJson matches each
 * JSON name against RESPONSE_NAMES to fill sixteen local variables, then hands the same reader to
 * MyChildrenAdapter.read. toJson writes those sixteen fields in the same order and then calls
 * MyChildrenAdapter.write on the same writer. Neither method begins or ends the JSON object, so
 * the caller must open and close it around these calls.
 */
package app.diary.adapters

import app.diary.graphql.ProfileQuery.Me
import app.graphql.adapter7.SignUpPhaseAdapter
import app.graphql.adapter4.MyChildrenAdapter
import app.model.input.ActivityVisibility
import app.model.input.DateTimeScalarType
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.SignUpPhase
import app.model.input.UserLocale
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.time.ZonedDateTime

object UserProfileAdapter : Adapter<Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    // Every local starts as null so that, after the loop, a field missing from the JSON can be
    // told apart from one that was read.
    var __typename: String? = null
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    var partnerId: String? = null
    var locale: UserLocale? = null
    var wishToConceive: Boolean? = null
    var avatar: String? = null
    var username: String? = null
    var profileVisibility: ProfileVisibility? = null
    var activityVisibility: ActivityVisibility? = null
    var diaryVisibility: DiaryVisibility? = null
    var bio: String? = null
    var signUpPhase: SignUpPhase? = null
    var topicCount: Int? = null
    var friendshipCount: Int? = null
    var messageCount: Int? = null
    // The loop has no exit but the else branch, so it keeps reading until selectName gives a
    // result outside 0 to 15.
    while (true) {
      // selectName returns the position of the current name in RESPONSE_NAMES, and that position
      // picks the branch; for example, "locale" is at index 4 and lands in branch 4.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The ZonedDateTime adapter is not fixed here; it is looked up in customScalarAdapters
        // under DateTimeScalarType.type, so the caller's registration decides how the date text is
        // parsed.
        2 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
        3 -> partnerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null makes the !! throw, while a string that matches no rawValue becomes
        // UNKNOWN__ instead of failing; for example, "xx" gives UserLocale.UNKNOWN__.
        4 -> locale = reader.nextString()!!.let{ name -> UserLocale.values().find { it.rawValue == name } ?: UserLocale.UNKNOWN__ }
        5 -> wishToConceive = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> profileVisibility = reader.nextString()!!.let{ name -> ProfileVisibility.values().find { it.rawValue == name } ?: ProfileVisibility.UNKNOWN__ }
        9 -> activityVisibility = reader.nextString()!!.let{ name -> ActivityVisibility.values().find { it.rawValue == name } ?: ActivityVisibility.UNKNOWN__ }
        10 -> diaryVisibility = reader.nextString()!!.let{ name -> DiaryVisibility.values().find { it.rawValue == name } ?: DiaryVisibility.UNKNOWN__ }
        11 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapping SignUpPhaseAdapter in nullable() lets a JSON null through as a null
        // signUpPhase.
        12 -> signUpPhase = SignUpPhaseAdapter.nullable().fromJson(reader, customScalarAdapters)
        13 -> topicCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        14 -> friendshipCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        15 -> messageCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // The reader is rewound before the loop ends, so MyChildrenAdapter.read gets the rewound
          // reader and not one stopped partway through an unknown name.
          reader.rewind()
          break
        }
      }
    }
    val myChildren = MyChildrenAdapter.read(reader, customScalarAdapters)
    // Each field read with !! is required, and construction throws if its name never appeared;
    // partnerId, avatar, username, bio, signUpPhase and the three counts may stay null.
    return Me(
      __typename = __typename!!,
      id = id!!,
      insertedAt = insertedAt!!,
      partnerId = partnerId,
      locale = locale!!,
      wishToConceive = wishToConceive!!,
      avatar = avatar,
      username = username,
      profileVisibility = profileVisibility!!,
      activityVisibility = activityVisibility!!,
      diaryVisibility = diaryVisibility!!,
      bio = bio,
      signUpPhase = signUpPhase,
      topicCount = topicCount,
      friendshipCount = friendshipCount,
      messageCount = messageCount,
        myChildren = myChildren
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order, and the four enums are written as their rawValue
   * strings, matching how fromJson reads them back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
    writer.name("partnerId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerId)
    writer.name("locale")
    writer.value(value.locale.rawValue)
    writer.name("wishToConceive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wishToConceive)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("profileVisibility")
    writer.value(value.profileVisibility.rawValue)
    writer.name("activityVisibility")
    writer.value(value.activityVisibility.rawValue)
    writer.name("diaryVisibility")
    writer.value(value.diaryVisibility.rawValue)
    writer.name("bio")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
    writer.name("signUpPhase")
    SignUpPhaseAdapter.nullable().toJson(writer, customScalarAdapters, value.signUpPhase)
    writer.name("topicCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.topicCount)
    writer.name("friendshipCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.friendshipCount)
    writer.name("messageCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.messageCount)

    // The children part goes into the same object right after messageCount, mirroring the read
    // order in fromJson.
    MyChildrenAdapter.write(writer, customScalarAdapters, value.myChildren)
  }

  /**
   * The position of each name must match its branch number in fromJson; reordering or inserting
   * names without renumbering the branches would store values in the wrong fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "insertedAt", "partnerId", "locale", "wishToConceive", "avatar", "username", "profileVisibility", "activityVisibility", "diaryVisibility", "bio", "signUpPhase", "topicCount", "friendshipCount", "messageCount")
}
