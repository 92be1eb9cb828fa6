/*
 * Exposes one shared T_2 value named "MarkAsReadNotificationsStatus", built with empty lists.
 */
package app.model.input

import T.T_2

object MarkAsReadNotificationsStatusType {
    val type = T_2("MarkAsReadNotificationsStatus", emptyList(), emptyList())
}
