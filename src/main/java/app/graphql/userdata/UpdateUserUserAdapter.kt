package app.graphql.userdata

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.operations.UpdateProfileVisibilityMutation

object UpdateUserUserAdapter : b_2<UpdateProfileVisibilityMutation.UpdateUser> {


  val RESPONSE_NAMES = listOf(
      "user"
  )

  override fun b(reader: f, customScalarAdapters: A_2): UpdateProfileVisibilityMutation.UpdateUser {
    var _user: UpdateProfileVisibilityMutation.User? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // user stays null when the field is absent. Its only field, id, is read by UserIdAdapter.
        0 -> _user = d_2.b(d_2.c(UserIdAdapter, false)).b(reader, customScalarAdapters)
                else -> break
      }
    }
    return UpdateProfileVisibilityMutation.UpdateUser(
      user = _user
    )
  }

  /**
   * Writes "user" through the adapter chain that b() reads it with, keeping both directions
   * matched.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: UpdateProfileVisibilityMutation.UpdateUser) {
    writer.y0("user")
    d_2.b(d_2.c(UserIdAdapter, false)).a(writer, customScalarAdapters, value.user)
  }
}
