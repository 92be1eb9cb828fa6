/*
 * Builds the selection for a chat thread, with threadFields as the root. It nests messageFields
 * under lastMessage and usersFields under users. messageFields adds contentFields only through a
 * ChatMessage type condition, so content is requested only when the last message resolves to that
 * type, while id, insertedAt and userId are requested on any type. The inner lists are declared
 * first because the object initialises its properties in order and each outer list reads the inner
 * ones.
 */
package app.feed.card

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.graphql.ArgumentsFactory
import app.model.input.ChatMessageEntityType
import app.model.input.ConversationStatus
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.StringType
import app.model.input.UserEntityType

object ChatThreadFields {
  val contentFields: List<y_2> = listOf(
    s_2(
      "content",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  /**
   * __typename is requested here so the ChatMessage condition at the end of this list can be
   * matched against the returned type.
   */
  val messageFields: List<y_2> = listOf(
    s_2(
      "__typename",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "insertedAt",
      u_2.b(DateTimeScalarType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "userId",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    t_2(
      "ChatMessage",
      listOf("ChatMessage"),
      contentFields,
    )
  )

  /**
   * avatar is the only entry in this file that passes an argument: ArgumentsFactory.of("version",
   * "SMALL"), in the fifth position, which is empty everywhere else.
   */
  val usersFields: List<y_2> = listOf(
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
    ),
    s_2(
      "avatar",
      StringType.type,
      null,
      listOf(),
      ArgumentsFactory.of("version", "SMALL"),
      listOf(),
    )
  )

  val threadFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "lastMessage",
      ChatMessageEntityType.entity,
      null,
      listOf(),
      listOf(),
      messageFields,
    ),
    s_2(
      "users",
      u_2.b(u_2.a(u_2.b(UserEntityType.type))),
      null,
      listOf(),
      listOf(),
      usersFields,
    ),
    s_2(
      "lastSeenAt",
      DateTimeScalarType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "status",
      u_2.b(ConversationStatus.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

}
