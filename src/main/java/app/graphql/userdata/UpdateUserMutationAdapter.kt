package app.graphql.userdata

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.operations.UpdateProfileVisibilityMutation

/**
 * Reads the mutation response, whose only field "updateUser" nests UpdateUserUserAdapter and then
 * UserIdAdapter.
 */
object UpdateUserMutationAdapter : b_2<UpdateProfileVisibilityMutation.UpdateProfileVisibilityData> {


  val RESPONSE_NAMES = listOf(
      "updateUser"
  )

  override fun b(reader: f, customScalarAdapters: A_2): UpdateProfileVisibilityMutation.UpdateProfileVisibilityData {
    var _updateUser: UpdateProfileVisibilityMutation.UpdateUser? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // updateUser stays null when the field is absent. a() writes it through the same adapter
        // chain.
        0 -> _updateUser = d_2.b(d_2.c(UpdateUserUserAdapter, false)).b(reader, customScalarAdapters)
                else -> break
      }
    }
    return UpdateProfileVisibilityMutation.UpdateProfileVisibilityData(
      updateUser = _updateUser
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: UpdateProfileVisibilityMutation.UpdateProfileVisibilityData) {
    writer.y0("updateUser")
    d_2.b(d_2.c(UpdateUserUserAdapter, false)).a(writer, customScalarAdapters, value.updateUser)
  }
}
