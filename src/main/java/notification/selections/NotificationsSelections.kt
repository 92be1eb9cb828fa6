/*
 * Builds the selection tree for the notifications field. notificationsSelections wraps
 * notificationEntitySelections, which asks for __typename and then for the shared
 * NotificationSelections.notificationFields as a fragment on NotificationEntity.
 */
package notification.selections

import T.s_2
import T.u_2
import T.y_2
import T.z_2
import androidx.collection.a_2
import app.model.input.NotificationEntityType
import app.model.input.StringType
import app.notifications2.NotificationSelections
import fragment.FragmentSelection

object NotificationsSelections {
  /**
   * __typename is listed first. The fragment is declared for exactly ten concrete notification
   * types, from AcceptPartnerRequestNotification to UnbornToChildNotification.
   */
  val notificationEntitySelections: List<y_2> = listOf(
    s_2(
        "__typename",
        u_2.b(StringType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList()
    ),
    // fragment on NotificationEntity
    FragmentSelection.create(
        NotificationSelections.notificationFields,
        "selections",
        "NotificationEntity",
        listOf(
          "AcceptPartnerRequestNotification", 
          "BabyNameMatchNotification", 
          "BirthCardMatchNotification", 
          "CreateChatMessageNotification", 
          "CreateBraveVanNotification", 
          "BraveVanLikeNotification", 
          "FriendshipNotification", 
          "PartnerSwipingCardsNotification", 
          "PartnerSwipingNamesNotification", 
          "UnbornToChildNotification"
        ),
        NotificationSelections.notificationFields
    ),
  )

  /**
   * The field carries listNotifications together with the variable name input. This is the same
   * pairing of argument and $input seen in the operation documents.
   */
  val notificationsSelections: List<y_2> = listOf(
    s_2(
        "notifications",
        u_2.a(NotificationEntityType.type),
        null,
        emptyList(),
        a_2.c(
          "listNotifications",
          z_2("input"),
        ),
        notificationEntitySelections
    ),
  )
}
