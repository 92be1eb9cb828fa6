/*
 * Builds the selection tree for the readNotification field, which selects only status. It is built
 * with readNotification and with Variables.checkedVariable for ReadNotificationStatusType under
 * the names type and input.
 */
package notification.selections

import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.ChatConversationStatus
import app.model.input.ReadNotificationStatusType
import arguments.Variables

object ReadNotificationSelections {
  /**
   * Has the same shape as MarkAsReadNotificationsSelections.statusSelections.
   */
  val statusSelections: List<y_2> = listOf(
    s_2(
        "status",
        ChatConversationStatus.type,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    ),
  )

  val readNotificationSelections: List<y_2> = listOf(
    s_2(
        "readNotification",
        ReadNotificationStatusType.type,
        null,
        emptyList(),
        a_2.c(
          "readNotification",
          Variables.checkedVariable(ReadNotificationStatusType.type, "type", "input"),
        ),
        statusSelections
    ),
  )
}
