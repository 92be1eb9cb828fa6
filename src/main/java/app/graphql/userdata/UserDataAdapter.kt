package app.graphql.userdata

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.UserLocale
import app.graphql.operations.ReadAccountQuery

object UserDataAdapter : b_2<ReadAccountQuery.Me> {


  val RESPONSE_NAMES = listOf(
      "id",
      "email",
      "locale",
      "activityVisibility",
      "profileVisibility",
      "diaryVisibility"
  )

  override fun b(reader: f, customScalarAdapters: A_2): ReadAccountQuery.Me {
    var _id: String? = null
    var _email: String? = null
    var _locale: UserLocale? = null
    var _activityVisibility: ActivityVisibility? = null
    var _profileVisibility: ProfileVisibility? = null
    var _diaryVisibility: DiaryVisibility? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering or inserting names means
      // renumbering these branches. Any other result ends the loop.
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> _id = d_2.a.b(reader, customScalarAdapters)
        1 -> _email = d_2.i.b(reader, customScalarAdapters)
        // Unrecognised raw values fall back to UNKNOWN__.
        2 -> _locale = reader.o()!!.let { rawValue -> UserLocale.values().firstOrNull { it.rawValue == rawValue } ?: UserLocale.UNKNOWN__ }
        // As with locale, a null raw value makes !! throw instead of falling back to UNKNOWN__.
        3 -> _activityVisibility = reader.o()!!.let { rawValue -> ActivityVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ActivityVisibility.UNKNOWN__ }
        4 -> _profileVisibility = reader.o()!!.let { rawValue -> ProfileVisibility.values().firstOrNull { it.rawValue == rawValue } ?: ProfileVisibility.UNKNOWN__ }
        5 -> _diaryVisibility = reader.o()!!.let { rawValue -> DiaryVisibility.values().firstOrNull { it.rawValue == rawValue } ?: DiaryVisibility.UNKNOWN__ }
                else -> break
      }
    }
    // id, locale and the three visibilities are required, so a missing one makes !! throw
    // NullPointerException. Only email may stay null.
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
   * An UNKNOWN__ value writes UNKNOWN__'s own rawValue, so an unrecognised string read in b() is
   * not written back as received.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: ReadAccountQuery.Me) {
    writer.y0("id")
    d_2.a.a(writer, customScalarAdapters, value.id)
    writer.y0("email")
    d_2.i.a(writer, customScalarAdapters, value.email)
    writer.y0("locale")
    writer.y(value.locale.rawValue)
    writer.y0("activityVisibility")
    writer.y(value.activityVisibility.rawValue)
    writer.y0("profileVisibility")
    writer.y(value.profileVisibility.rawValue)
    writer.y0("diaryVisibility")
    writer.y(value.diaryVisibility.rawValue)
  }
}
