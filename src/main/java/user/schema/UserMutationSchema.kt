/*
 * Nests field lists three levels deep, updateUser over user over id, using the same s_2 pattern as
 * the profile schema.
 */
package user.schema

import T.s_2
import T.u_2
import T.y_2
import app.graphql.newRecord
import app.model.input.CurrentUserType
import app.model.input.IdType
import app.model.input.MutatedUpdateUserType

object UserMutationSchema {
  val idFields: List<y_2> = listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
  )

  val userFields: List<y_2> = listOf(
    s_2("user", CurrentUserType.type, null, emptyList(), emptyList(), idFields)
  )

  val updateUserFields: List<y_2> = MutatedUpdateUserType.type.let { updateUserType ->
    val updateUserArguments = androidx.collection.a_2.c("updateUser", updateUserType.newRecord("type", "updateUser"))
    listOf(
      s_2("updateUser", updateUserType, null, emptyList(), updateUserArguments, userFields)
    )
  }
}
