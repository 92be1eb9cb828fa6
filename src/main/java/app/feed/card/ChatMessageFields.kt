/*
 * Describes a chat message selection: messageFields asks for insertedAt and a user object, and
 * senderFields gives that object's sub-selection.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.StringType
import app.model.input.UserEntityType

object ChatMessageFields {
  /**
   * Declared before messageFields, which reads it while initialising; in the reverse order the
   * user entry would get a null sub-selection.
   */
  val senderFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "username",
      StringType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  val messageFields: List<y_2> = listOf(
    s_2(
      "insertedAt",
      u_2.b(DateTimeScalarType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "user",
      UserEntityType.type,
      null,
      listOf(),
      listOf(),
      senderFields,
    )
  )

}
