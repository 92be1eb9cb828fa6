/*
 * Partial user update in which every field defaults to Optional.Absent, so a caller can pass only
 * some fields by name and the rest stay Absent. equals, hashCode and toString each walk all eleven
 * fields in the same declaration order, giving value semantics over the whole set.
 */
package app.model.input

import graphql.Optional

class UpdateUserInput(
  val activityVisibility: Optional<ActivityVisibility> = Optional.Absent,
  val avatar: Optional<String> = Optional.Absent,
  val bio: Optional<String> = Optional.Absent,
  val diaryVisibility: Optional<DiaryVisibility> = Optional.Absent,
  val email: Optional<String> = Optional.Absent,
  val locale: Optional<UserLocale> = Optional.Absent,
  val onlineVisibility: Optional<OnlineVisibility> = Optional.Absent,
  val profileVisibility: Optional<ProfileVisibility> = Optional.Absent,
  val signUpPhase: Optional<SignUpPhase> = Optional.Absent,
  val username: Optional<String> = Optional.Absent,
  val wishToConceive: Optional<Boolean> = Optional.Absent,
) {
  /**
   * Returns false at the first differing field. Two instances built with no arguments hold the
   * same default in each field, so they compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateUserInput) return false
    if (activityVisibility != other.activityVisibility) return false
    if (avatar != other.avatar) return false
    if (bio != other.bio) return false
    if (diaryVisibility != other.diaryVisibility) return false
    if (email != other.email) return false
    if (locale != other.locale) return false
    if (onlineVisibility != other.onlineVisibility) return false
    if (profileVisibility != other.profileVisibility) return false
    if (signUpPhase != other.signUpPhase) return false
    if (username != other.username) return false
    if (wishToConceive != other.wishToConceive) return false

    return true
  }

  /**
   * Folds the eleven field hashes with multiplier 31 in declaration order. For example, hashes a
   * then b give 31*a + b, so reordering lines changes the result. No null guard is needed because
   * no field is nullable. Any field checked in equals must stay here so that equal instances hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = activityVisibility.hashCode()
    result = 31 * result + avatar.hashCode()
    result = 31 * result + bio.hashCode()
    result = 31 * result + diaryVisibility.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + onlineVisibility.hashCode()
    result = 31 * result + profileVisibility.hashCode()
    result = 31 * result + signUpPhase.hashCode()
    result = 31 * result + username.hashCode()
    result = 31 * result + wishToConceive.hashCode()
    return result
  }

  /**
   * Lists all eleven fields in declaration order through string templates.
   */
  override fun toString(): String {
    return "UpdateUserInput(activityVisibility=$activityVisibility, avatar=$avatar, bio=$bio, diaryVisibility=$diaryVisibility, email=$email, locale=$locale, onlineVisibility=$onlineVisibility, profileVisibility=$profileVisibility, signUpPhase=$signUpPhase, username=$username, wishToConceive=$wishToConceive)"
  }
}
