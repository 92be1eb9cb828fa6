/*
 * Defines the closed set of analytics events the app can record. Each one is an ActionEvent
 * carrying an event name and an optional Bundle of parameters, and a sink passes both on as they
 * are. Each event class with a name-and-bundle constructor, apart from the GenericEvent ones,
 * comes in three forms that log alike: the class built with any name and bundle, its companion
 * object, and the companion's instance property. The companion is itself an ActionEvent with the
 * fixed name and a null bundle, and instance is a class object holding that same fixed name.
 * Events that carry data have no companion and build their bundle in the constructor from typed
 * arguments.
 */
package app.analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * name is the event name a sink logs under, and bundle holds the parameters, null when there are
 * none. Every direct subtype, each companion object included, is a separate case that an
 * exhaustive when over ActionEvent has to handle.
 */
sealed class ActionEvent(
    val name: String,
    val bundle: Bundle?,
) {
    /**
     * The constructor is public and takes any name and bundle, so an event built directly is
     * logged under the caller's name, not "tapped_add_topic". The fixed name lives only in the
     * companion and instance.
     */
    class TappedAddTopic(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        /**
         * The companion object is an ActionEvent, so TappedAddTopic itself can be passed to track.
         * Its type is TappedAddTopic.Companion, a sibling subtype, so `is TappedAddTopic` does not
         * match it.
         */
        companion object : ActionEvent("tapped_add_topic", null) {
            /**
             * instance is created once, when the companion is first used, and then shared by every
             * caller. ActionEvent does not override equals, so instance and the companion compare
             * unequal even though both log the same name with no bundle.
             */
            val instance = TappedAddTopic(
                name = "tapped_add_topic",
                bundle = null,
            )
        }
    }

    /**
     * The string in the companion and the one in instance are separate literals with nothing tying
     * them together, so renaming the event means changing both.
     */
    class CreatedNewTopic(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("created_new_topic", null) {
            val instance = CreatedNewTopic(
                name = "created_new_topic",
                bundle = null,
            )
        }
    }

    /**
     * The companion and instance always send a null bundle. To attach data to this event, a caller
     * must build the class directly with its own bundle.
     */
    class FriendshipRequested(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("friendship_requested", null) {
            val instance = FriendshipRequested(
                name = "friendship_requested",
                bundle = null,
            )
        }
    }

    class FriendshipWithdrawn(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("friendship_withdrawn", null) {
            val instance = FriendshipWithdrawn(
                name = "friendship_withdrawn",
                bundle = null,
            )
        }
    }

    class StarchildAdd(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("starchild_add", null) {
            val instance = StarchildAdd(
                name = "starchild_add",
                bundle = null,
            )
        }
    }

    class TappedFilterTopic(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("tapped_filter_topic", null) {
            val instance = TappedFilterTopic(
                name = "tapped_filter_topic",
                bundle = null,
            )
        }
    }

    class ShareTopicClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("share_topic_click", null) {
            val instance = ShareTopicClick(
                name = "share_topic_click",
                bundle = null,
            )
        }
    }

    class FriendshipIgnored(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("friendship_ignored", null) {
            val instance = FriendshipIgnored(
                name = "friendship_ignored",
                bundle = null,
            )
        }
    }

    class FriendshipAccepted(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("friendship_accepted", null) {
            val instance = FriendshipAccepted(
                name = "friendship_accepted",
                bundle = null,
            )
        }
    }

    class CreatedNewResponse(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("created_new_response", null) {
            val instance = CreatedNewResponse(
                name = "created_new_response",
                bundle = null,
            )
        }
    }

    class ChatConversationClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("chat_conversation_click", null) {
            val instance = ChatConversationClick(
                name = "chat_conversation_click",
                bundle = null,
            )
        }
    }

    class TappedSortTopic(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("tapped_sort_topic", null) {
            val instance = TappedSortTopic(
                name = "tapped_sort_topic",
                bundle = null,
            )
        }
    }

    class UserDeletedAccount(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("user_deleted_account", null) {
            val instance = UserDeletedAccount(
                name = "user_deleted_account",
                bundle = null,
            )
        }
    }

    class UserSignedOut(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("user_signed_out", null) {
            val instance = UserSignedOut(
                name = "user_signed_out",
                bundle = null,
            )
        }
    }

    /**
     * The four BellyPicture events share the logged prefix "belly_baby_picture_", which the class
     * names do not contain. They differ only in the suffix.
     */
    class BellyPictureFriendsClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("belly_baby_picture_friends_click", null) {
            val instance = BellyPictureFriendsClick(
                name = "belly_baby_picture_friends_click",
                bundle = null,
            )
        }
    }

    /**
     * Unlike ChildAdd, this event takes no date, so a delete sends only the event name.
     */
    class ChildDelete(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("child_delete", null) {
            val instance = ChildDelete(
                name = "child_delete",
                bundle = null,
            )
        }
    }

    class SignInSuccess(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("sign_in_success", null) {
            val instance = SignInSuccess(
                name = "sign_in_success",
                bundle = null,
            )
        }
    }

    class ChildToStarchild(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("child_to_starchild", null) {
            val instance = ChildToStarchild(
                name = "child_to_starchild",
                bundle = null,
            )
        }
    }

    /**
     * Resend and send are separate events with separate names, so a resend is not counted under
     * chat_message_send_click.
     */
    class ChatMessageResendClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("chat_message_resend_click", null) {
            val instance = ChatMessageResendClick(
                name = "chat_message_resend_click",
                bundle = null,
            )
        }
    }

    class BellyPictureProfileClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("belly_baby_picture_profile_click", null) {
            val instance = BellyPictureProfileClick(
                name = "belly_baby_picture_profile_click",
                bundle = null,
            )
        }
    }

    class PregnancyToStarchild(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("pregnancy_to_starchild", null) {
            val instance = PregnancyToStarchild(
                name = "pregnancy_to_starchild",
                bundle = null,
            )
        }
    }

    class StarchildDelete(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("starchild_delete", null) {
            val instance = StarchildDelete(
                name = "starchild_delete",
                bundle = null,
            )
        }
    }

    class ChatMessageSendClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("chat_message_send_click", null) {
            val instance = ChatMessageSendClick(
                name = "chat_message_send_click",
                bundle = null,
            )
        }
    }

    class FriendshipDeleted(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("friendship_deleted", null) {
            val instance = FriendshipDeleted(
                name = "friendship_deleted",
                bundle = null,
            )
        }
    }

    /**
     * The fixed forms send no bundle, so only the fact that the toggle happened is recorded, not
     * the value it was set to.
     */
    class ToggleChildWish(name: String, bundle: Bundle?) : ActionEvent(name = name, bundle = bundle) {
        companion object : ActionEvent("toggle_child_wish", null) {
            val instance = ToggleChildWish(
                name = "toggle_child_wish",
                bundle = null,
            )
        }
    }

    /**
     * A new Bundle is built for each instance, holding only the topic id under "topic_id".
     */
    class TappedReportTopic(topicId: String) : ActionEvent(
        name = "tapped_report_topic",
        bundle = bundleOf(
            "topic_id" to topicId,
        ),
    )

    class FriendSendMessageClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("friend_send_message_click", null) {
            val instance = FriendSendMessageClick(
                name = "friend_send_message_click",
                bundle = null,
            )
        }
    }

    /**
     * The due date is cut to year and month by the pattern yyyy-MM, so the day is not sent. The
     * pattern is built anew on each construction. With a null date, bundleOf still puts the
     * "due_date" key, holding a null value.
     */
    class PregnancyAdd(dueDate: LocalDate?) : ActionEvent(
        name = "pregnancy_add",
        bundle = bundleOf(
            "due_date" to dueDate?.format(DateTimeFormatter.ofPattern("yyyy-MM")),
        ),
    )

    /**
     * Unlike PregnancyAdd, this event has the name-and-bundle form with a companion, so no due
     * date is sent on delete.
     */
    class PregnancyDelete(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("pregnancy_delete", null) {
            val instance = PregnancyDelete(
                name = "pregnancy_delete",
                bundle = null,
            )
        }
    }

    class PregnancyToChild(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("pregnancy_to_child", null) {
            val instance = PregnancyToChild(
                name = "pregnancy_to_child",
                bundle = null,
            )
        }
    }

    class BellyPictureUserClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("belly_baby_picture_user_click", null) {
            val instance = BellyPictureUserClick(
                name = "belly_baby_picture_user_click",
                bundle = null,
            )
        }
    }

    /**
     * The logged names "joined_group" and "left_group" put the verb first, the reverse of the
     * class names. Both send the id under "group_id".
     */
    class GroupJoined(groupId: String) : ActionEvent(
        name = "joined_group",
        bundle = bundleOf(
            "group_id" to groupId,
        ),
    )

    class GroupLeft(groupId: String) : ActionEvent(
        name = "left_group",
        bundle = bundleOf(
            "group_id" to groupId,
        ),
    )

    /**
     * Works like PregnancyAdd: the birth date is reduced to yyyy-MM under "date_of_birth", and a
     * null date is kept as a null value.
     */
    class ChildAdd(dateOfBirth: LocalDate?) : ActionEvent(
        name = "child_add",
        bundle = bundleOf(
            "date_of_birth" to dateOfBirth?.format(DateTimeFormatter.ofPattern("yyyy-MM")),
        ),
    )

    /**
     * The term is sent exactly as given under "term", with no trimming or length limit applied
     * here.
     */
    class Search(term: String) : ActionEvent(
        name = "search",
        bundle = bundleOf("term" to term),
    )

    class BellyPictureCardClick(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    ) {
        companion object : ActionEvent("belly_baby_picture_card_click", null) {
            val instance = BellyPictureCardClick(
                name = "belly_baby_picture_card_click",
                bundle = null,
            )
        }
    }

    /** The names the screens build these name-and-bundle events by. */
    typealias GenericEvent = GenericEventE
    /**
     * The aliases only rename. Like and LikeEvent point to different classes (GenericEventF and
     * GenericEventP), so `is Like` does not match a LikeEvent, even though both accept any name
     * and bundle.
     */
    typealias Like = GenericEventF
    typealias Unlike = GenericEventJ
    typealias Show = GenericEventO
    typealias LikeEvent = GenericEventP
    typealias UnlikeEvent = GenericEventQ
    typealias ShowEvent = GenericEventR
    typealias BraveVanCreated = GenericEventS
    typealias BraveVanEdited = GenericEventT
    /**
     * With these aliases the logged name comes entirely from the caller's string and not from the
     * type, so two different aliases can log under the same name.
     */
    typealias TutorialPageView = GenericEventU
    typealias TutorialClickLogin = GenericEventV
    typealias TutorialClickSignup = GenericEventW

    /**
     * Every GenericEvent class has the same shape and just forwards name and bundle. They differ
     * only as types, which matters for `is` checks and for exhaustive when.
     */
    class GenericEventE(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventF(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventJ(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventO(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventP(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventQ(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventR(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventS(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventT(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventU(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventV(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventW(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventTT(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventVV(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventWW(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )

    class GenericEventXX(name: String, bundle: Bundle?) : ActionEvent(
        name = name,
        bundle = bundle,
    )
}
