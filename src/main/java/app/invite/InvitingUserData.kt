/*
 * Holds an inviting user's id, name, bio and avatar; EMPTY is one shared instance whose four
 * fields are empty strings.
 */
package app.invite

data class InvitingUserData(
  val id    : String,
  val name  : String,
  val bio   : String,
  val avatar: String,
) {
  companion object {
    val EMPTY = InvitingUserData(
      id     = "",
      name   = "",
      bio    = "",
      avatar = "",
    )
  }
}
