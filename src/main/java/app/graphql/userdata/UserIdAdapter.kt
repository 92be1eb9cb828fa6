package app.graphql.userdata

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.operations.UpdateProfileVisibilityMutation

object UserIdAdapter : b_2<UpdateProfileVisibilityMutation.User> {


  val RESPONSE_NAMES = listOf(
      "id"
  )

  override fun b(reader: f, customScalarAdapters: A_2): UpdateProfileVisibilityMutation.User {
    var _id: String? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> _id = d_2.a.b(reader, customScalarAdapters)
                else -> break
      }
    }
    // id is required: if it never arrives, !! throws NullPointerException instead of building a
    // User without an id.
    return UpdateProfileVisibilityMutation.User(
      id = _id!!
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: UpdateProfileVisibilityMutation.User) {
    writer.y0("id")
    d_2.a.a(writer, customScalarAdapters, value.id)
  }
}
