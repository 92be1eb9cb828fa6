package nl24.baby.android.push

import android.os.Bundle
import nl24.baby.android.R

/**
 * The catalogue of push messages this app shows. A message is matched on its title and body
 * localisation keys (string resource names); its data values named in dataKeys become the
 * navigation arguments of route, the destination its tap opens.
 */
class TopicDetailsScreenLambdas(
    val titleKey: String,
    val bodyKey: String,
    val dataKeys: List<String>,
    val route: Int,
    val notificationId: Int,
    val navigationArguments: Bundle = Bundle(),
) {
    companion object {
        /** Built anew at each read, so each message fills navigation arguments of its own. */
        val all: List<TopicDetailsScreenLambdas> get() = listOf(
            TopicDetailsScreenLambdas(
                titleKey = "push_chat_message_title",
                bodyKey = "push_chat_message_body",
                dataKeys = listOf("conversation_id", "message_id"),
                route = R.id.messages_detail_fragment,
                notificationId = 1,
            ),
            TopicDetailsScreenLambdas(
                titleKey = "push_diary_card_like_title",
                bodyKey = "push_diary_card_like_body",
                dataKeys = listOf("user_id", "brave_van_id"),
                route = R.id.diary_card_fragment,
                notificationId = 2,
            ),
            TopicDetailsScreenLambdas(
                titleKey = "push_diary_card_create_title",
                bodyKey = "push_diary_card_create_body",
                dataKeys = listOf("user_id", "brave_van_id"),
                route = R.id.diary_card_fragment,
                notificationId = 3,
            ),
            TopicDetailsScreenLambdas(
                titleKey = "push_friendship_request_title",
                bodyKey = "push_friendship_request_body",
                dataKeys = listOf("user_id"),
                route = R.id.userProfileFragment,
                notificationId = 4,
            ),
            TopicDetailsScreenLambdas(
                titleKey = "push_friendship_accepted_title",
                bodyKey = "push_friendship_accepted_body",
                dataKeys = listOf("user_id"),
                route = R.id.userProfileFragment,
                notificationId = 5,
            ),
            TopicDetailsScreenLambdas(
                titleKey = "push_notification_title",
                bodyKey = "push_notification_body",
                dataKeys = emptyList(),
                route = R.id.userNotificationsFragment,
                notificationId = 6,
            ),
        )
    }
}
