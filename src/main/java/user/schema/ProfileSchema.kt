/*
 * Lists the profile field names id, email, locale and the three visibility settings, each paired
 * with a type from app.model.input through s_2. The whole list is then nested under a single me
 * entry.
 */
package user.schema

import T.s_2
import T.u_2
import T.y_2
import app.model.input.ActivityVisibility
import app.model.input.CurrentUserType
import app.model.input.DiaryVisibility
import app.model.input.IdType
import app.model.input.ProfileVisibility
import app.model.input.StringType
import app.model.input.UserLocale

object ProfileSchema {
  val profileFields: List<y_2> = listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("email", StringType.type, null, emptyList(), emptyList(), emptyList()),
    s_2("locale", u_2.b(UserLocale.type), null, emptyList(), emptyList(), emptyList()),
    s_2("activityVisibility", u_2.b(ActivityVisibility.type), null, emptyList(), emptyList(), emptyList()),
    s_2("profileVisibility", u_2.b(ProfileVisibility.type), null, emptyList(), emptyList(), emptyList()),
    s_2("diaryVisibility", u_2.b(DiaryVisibility.type), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * profileFields is passed in the last argument slot, so the me entry carries all six profile
   * fields beneath it.
   */
  val meFields: List<y_2> = listOf(
    s_2("me", CurrentUserType.type, null, emptyList(), emptyList(), profileFields)
  )
}
