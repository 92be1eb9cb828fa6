/*
 * Builds the selection tree for markAsReadNotifications, which selects only status beneath it
 * through statusSelections. It uses an empty list in the place where readNotification passes its
 * argument.
 */
package notification.selections

import T.s_2
import T.y_2
import app.model.input.ChatConversationStatus
import app.model.input.MarkAsReadNotificationsStatusType

object MarkAsReadNotificationsSelections {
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

  val markAsReadNotificationsSelections: List<y_2> = listOf(
    s_2(
        "markAsReadNotifications",
        MarkAsReadNotificationsStatusType.type,
        null,
        emptyList(),
        emptyList(),
        statusSelections
    ),
  )
}
