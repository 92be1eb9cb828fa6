/*
 * Builds the per-chat fields id, pushEnabled, lastReadMessage and user, nesting
 * messageEntrySelections under lastReadMessage and notifyNewMessageSelections under user.
 * messageEntrySelections in turn reaches insertedAtSelections through a t_2 entry for Message, so
 * insertedAt is the only field there not requested directly.
 */
@file:JvmName("MessageNotificationSelections")

package app.feed.card

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.model.input.BooleanType
import app.model.input.CurrentUserType
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.MessageEntityType
import app.model.input.StringType

// Compiled GraphQL selection sets for chat membership and message notification state.
@JvmField
val MessageNotificationSelections_insertedAtSelections: List<y_2> =
  listOf(
    s_2("insertedAt", u_2.b(DateTimeScalarType.type), null, emptyList(), emptyList(), emptyList()),
  )

/**
 * __typename and id are requested for any entry, while insertedAt is reached only through the
 * Message entry.
 */
@JvmField
val MessageNotificationSelections_messageEntrySelections: List<y_2> =
  listOf(
    s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    t_2(
      "Message",
      listOf("Message"),
      MessageNotificationSelections_insertedAtSelections,
    ),
  )

@JvmField
val MessageNotificationSelections_notifyNewMessageSelections: List<y_2> =
  listOf(
    s_2("notifyNewMessage", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
  )

/**
 * Declared last because it reads messageEntrySelections and notifyNewMessageSelections, and
 * top-level properties initialize from top to bottom.
 */
@JvmField
val MessageNotificationSelections_chatSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("pushEnabled", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("lastReadMessage", MessageEntityType.type, null, emptyList(), emptyList(), MessageNotificationSelections_messageEntrySelections),
    s_2("user", u_2.b(CurrentUserType.type), null, emptyList(), emptyList(), MessageNotificationSelections_notifyNewMessageSelections),
  )
