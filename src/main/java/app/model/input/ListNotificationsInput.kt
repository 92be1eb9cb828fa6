package app.model.input

/**
 *
 * @param cursor Cursor for pagination, points to the position where we need to start reading notifications from
 * @param size The size of the desired list
 */
data class ListNotificationsInput(
  val cursor: T.Optional<NotificationsCursor>,
  val size: Int
)
