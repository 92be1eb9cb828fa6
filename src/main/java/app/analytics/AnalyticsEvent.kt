/*
 * Defines a closed set of analytics events, each carrying a fixed event name and an optional
 * parameter map that is built once, when the event is constructed. Nested sealed families share
 * one event name and differ only in a parameter, so every BabyNameLike subtype reports
 * "ralrimex_like" and only "like_method" changes. Events with optional data start from a mutable
 * map and add keys only for non-null inputs, so missing data usually shows up as an absent key
 * rather than a null value. The FeedHeaderTarget, FeedHeaderItem and FeedHeaderPeriod data classes
 * are not events; they only turn feed state into label strings.
 */
package app.analytics

import app.model.StageItem

/**
 * A null params means the event has no parameters at all. Values are typed Any? so that maps can
 * hold Int values or nulls beside strings.
 */
sealed class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?>?,
) {
    data object WelcomeHaveChild: AnalyticsEvent("signup_welcome_child_click", null)

    data object WelcomeTryToConceive: AnalyticsEvent("signup_welcome_ttc_click", null)

    data object RegistrationCreateAccount: AnalyticsEvent("signup_register_confirm_click", null)

    // ralrimex
    data object BabyNameSuperLike: AnalyticsEvent("ralrimex_superlike", null)
    data object BabyNameMatch: AnalyticsEvent("ralrimex_match", null)
    data object BabyNameCustomAdd: AnalyticsEvent("ralrimex_custom_add", null)
    data object RalriMexPartnerInvite: AnalyticsEvent("ralrimex_partner_invite", null)
    data object RalriMexResetDislikes: AnalyticsEvent("ralrimex_reset_dislikes", null)

    /**
     * Both subtypes report the same event name and differ only in the "like_method" value, so
     * Swipe gives {"like_method": "swipe"}.
     */
    sealed class BabyNameLike(likeMethod: String): AnalyticsEvent("ralrimex_like", mapOf(
        "like_method" to likeMethod
    )) {
        data object Swipe: BabyNameLike("swipe")
        data object Button: BabyNameLike("button")
    }
    /**
     * The dislike family also uses the "like_method" key, so likes and dislikes can be split by
     * method in the same way.
     */
    sealed class BabyNameDislike(likeMethod: String): AnalyticsEvent("ralrimex_dislike", mapOf(
        "like_method" to likeMethod
    )) {
        data object Swipe: BabyNameDislike("swipe")
        data object Button: BabyNameDislike("button")
    }


    // friendships
    sealed class FriendshipEvent(name: String, params: Map<String, Any?>?): AnalyticsEvent(name, params) {
        /**
         * The FriendshipEvent parent only forwards name and params unchanged; it groups these
         * events so they can be matched as one type.
         */
        data object Requested: FriendshipEvent("friendship_requested", null)
        data object Accepted: FriendshipEvent("friendship_accepted", null)
        data object Ignored: FriendshipEvent("friendship_ignored", null)
    }
    data object AddChildConfirm: AnalyticsEvent("signup_child_confirm_click", null)


    // babycards

    data object BabyCardsProefdruk: AnalyticsEvent("babycards_proefdruk", null)
    data object BabyCardsPartnerInvite: AnalyticsEvent("babycards_partner_invite", null)
    data object BabyCardsResetDislikes: AnalyticsEvent("babycards_reset_dislikes", null)
    data object DrabeRenMatch: AnalyticsEvent("babycards_match", null)
    data object BabyCardsDetailProefdruk: AnalyticsEvent("babycards_detail_proefdruk", null)
    data object BabyCardsDetailBewerkJeKaart: AnalyticsEvent("babycards_detail_bewerkjekaart", null)
    data object BabyCardsDetailShare: AnalyticsEvent("babycards_detail_share", null)
    data object DrabeRenSuperLike: AnalyticsEvent("babycards_superlike", null)

    /**
     * The property is sent under the key "card_id", not under its own name.
     */
    data class DrabeRenLinkClick(val drabeRenId: String)
        : AnalyticsEvent("babycards_link_click", mapOf("card_id" to drabeRenId))

    sealed class DrabeRenLike(likeMethod: String): AnalyticsEvent("babycards_like", mapOf(
        "like_method" to likeMethod
    )) {
        data object Swipe: DrabeRenLike("swipe")
        data object Button: DrabeRenLike("button")
    }
    /**
     * This mirrors the ralrimex dislike family with the "babycards_dislike" name and the same
     * "like_method" values.
     */
    sealed class DrabeRenDislike(likeMethod: String): AnalyticsEvent("babycards_dislike", mapOf(
        "like_method" to likeMethod
    )) {
        data object Swipe: DrabeRenDislike("swipe")
        data object Button: DrabeRenDislike("button")
    }


    // signups
    sealed class SignUpRegisterConfirmSuccess(locale: String, signupPhase: String)
        : AnalyticsEvent("signup_register_confirm_success",
        mapOf(
            "locale" to locale,
            "signup_phase" to signupPhase
        )) {
        /**
         * Each subtype fixes signup_phase, and the locale passes through unchanged, so Baby("en")
         * yields {"locale": "en", "signup_phase": "baby"}. The data-class locale property is what
         * equals and hashCode compare, while the parent uses it only to build the map.
         */
        data class None(val locale: String) : SignUpRegisterConfirmSuccess(locale, "none")
        data class TryToConceive(val locale: String) : SignUpRegisterConfirmSuccess(locale, "ttc")
        data class Baby(val locale: String) : SignUpRegisterConfirmSuccess(locale, "baby")
        data class FirstTrimester(val locale: String) : SignUpRegisterConfirmSuccess(locale, "first_trimester")
        data class SecondTrimester(val locale: String) : SignUpRegisterConfirmSuccess(locale, "second_trimester")
        data class ThirdTrimester(val locale: String) : SignUpRegisterConfirmSuccess(locale, "third_trimester")
        data class Newborn(val locale: String) : SignUpRegisterConfirmSuccess(locale, "newborn")
        data class Toddler(val locale: String) : SignUpRegisterConfirmSuccess(locale, "toddler")
        data class Kid(val locale: String) : SignUpRegisterConfirmSuccess(locale, "kid")
    }

    data object WelcomeConfirm : AnalyticsEvent("signup_welcome_confirm_click", null)
    data object SignUpCompleted : AnalyticsEvent("signup_completed", null)

    /**
     * Both region events use the key "target_locale". The accepted variant is sent under the name
     * "region_switch_alert_ok".
     */
    data class RegionSwitchAlertShow(val targetLocale: String)
        : AnalyticsEvent("region_switch_alert_show", mapOf("target_locale" to targetLocale))
    data class RegionSwitchAccepted(val targetLocale: String)
        : AnalyticsEvent("region_switch_alert_ok", mapOf("target_locale" to targetLocale))

    data object AppLinkPartnerAccept: AnalyticsEvent("applink_partner_accept", null)

    /**
     * The two notification keys are always present, and "push_card_id" is added only when cardId
     * is non-null. PushReceived(null, "t", "m") therefore has two entries, while a non-null id
     * gives three.
     */
    data class PushReceived(val cardId: String?, val titleKey: String, val messageKey: String)
        : AnalyticsEvent("push_received", mutableMapOf(
            "push_notification_title_key" to titleKey,
            "push_notification_message_key" to messageKey
        ).apply {
            if (cardId != null)
                put("push_card_id", cardId)
        })
    /**
     * This builds its parameters in the same way as PushReceived, under the name "push_opened".
     */
    data class PushOpened(val cardId: String?, val titleKey: String, val messageKey: String)
        : AnalyticsEvent("push_opened", mutableMapOf(
            "push_notification_title_key" to titleKey,
            "push_notification_message_key" to messageKey
        ).apply {
            if (cardId != null)
                put("push_card_id", cardId)
        })

    // campaigns
    data object FeedCampaignClickYes : AnalyticsEvent("feed_campaign_click_yes", null)

    // the today feed: its header came into view while the feed shows
    data object DailyStreamViewed : AnalyticsEvent("daily_stream_viewed", null)

    // topics
    data object TopicFollow : AnalyticsEvent("follow_topic", null)
    data object TopicUnfollow : AnalyticsEvent("unfollow_topic", null)

    /**
     * Unlike the push events, both keys are always put, even when id or slug is null, so the map
     * can hold null values.
     */
    data class TopicShow(val id: String?, val slug: String?)
        : AnalyticsEvent("topic_show", mutableMapOf("topic_id" to id, "topic_slug" to slug))
    data class TappedTypeResponse(val id: String?, val slug: String?)
        : AnalyticsEvent("tapped_type_response", mutableMapOf("topic_id" to id, "topic_slug" to slug))

    /**
     * The reported event_type is the literal string passed here, not one derived from the object
     * name.
     */
    sealed class UserNotificationClick(eventType: String) : AnalyticsEvent("user_notification_click",
        mapOf("event_type" to eventType)) {
        data object UnbornToChild : UserNotificationClick("UNBORN_TO_CHILD")
        data object AcceptPartnerRequest : UserNotificationClick("ACCEPT_PARTNER_REQUEST")
        data object PartnerSwipingNames : UserNotificationClick("PARTNER_SWIPING_NAMES")
        data object PartnerSwipingCards : UserNotificationClick("PARTNER_SWIPING_CARDS")
        data object FriendshipRequest : UserNotificationClick("FRIENDSHIP_REQUEST")
        data object FriendshipAccepted : UserNotificationClick("FRIENDSHIP_ACCEPTED")
        data object CreateBraveVan : UserNotificationClick("CREATE_DIARY_CARD")
        data object CreateChatMessage : UserNotificationClick("CREATE_CHAT_MESSAGE")
        data object BraveVanLike : UserNotificationClick("DIARY_CARD_LIKE")
        data object BirthCardMatch : UserNotificationClick("BIRTH_CARD_MATCH")
        data object BabyNameMatch : UserNotificationClick("BABY_NAME_MATCH")
    }
    data object UserNotificationsMarkAllRead : AnalyticsEvent("user_notification_mark_all_as_read", null)

    /**
     * As with the notification clicks, the "tool" value is the literal argument, which need not
     * match the object name.
     */
    sealed class ToolClick(tool: String): AnalyticsEvent("tool_click", mapOf("tool" to tool)) {
        data object Checklist : ToolClick("checklist")
        data object Library : ToolClick("library")
        data object IxmeTix : ToolClick("birth_cards")
        data object RalriMex : ToolClick("baby_names")
    }

    /**
     * The item, link, check, uncheck and category events all send the itemName property under the
     * key "name", next to "id".
     */
    data class ChecklistItemClick(val id: String, val itemName: String)
        : AnalyticsEvent("checklist_item_click", mapOf("id" to id, "name" to itemName))
    data class ChecklistItemLinkClick(val id: String, val itemName: String)
        : AnalyticsEvent("checklist_item_link_click", mapOf("id" to id, "name" to itemName))
    data class ChecklistItemCheck(val id: String, val itemName: String)
        : AnalyticsEvent("checklist_item_check", mapOf("id" to id, "name" to itemName))
    data class ChecklistItemUncheck(val id: String, val itemName: String)
        : AnalyticsEvent("checklist_item_uncheck", mapOf("id" to id, "name" to itemName))
    data class ChecklistCategoryClick(val id: String, val itemName: String)
        : AnalyticsEvent("checklist_category_click", mapOf("id" to id, "name" to itemName))
    /**
     * number is stored as an Int, not a String, in the Any? map.
     */
    data class ChecklistDetailCardClick(val id: String, val number: Int)
        : AnalyticsEvent("checklist_detail_card_click", mapOf("id" to id, "number" to number))

    data object ChecklistDetailSponsorClick : AnalyticsEvent("checklist_detail_sponsor_click", null)

    data object ChecklistSponsorClick : AnalyticsEvent("checklist_sponsor_click", null)

    data object ChecklistItemSponsorClick: AnalyticsEvent("checklist_item_sponsor_click", null)

    data class LibraryCategoryClick(val category: String)
        : AnalyticsEvent("library_category_click", mapOf("category" to category))
    data object LibrarySearchClick: AnalyticsEvent("library_search_click", null)
    
    /**
     * The FeedHeaderTarget type is not an AnalyticsEvent, and both of its constructors are
     * internal. The Boolean constructor maps true to "pregnancy" and false to "child".
     */
    data class FeedHeaderTarget internal constructor(val target: String) {
        internal constructor(isPregnancy: Boolean): this(if (isPregnancy) "pregnancy" else "child")
    }
    
    /**
     * The Boolean is reported as a word, so FeedHeaderShown(true) sends {"feedheader_state":
     * "expanded"}.
     */
    data class FeedHeaderShown(val expanded: Boolean)
        : AnalyticsEvent("feedheader_show", mapOf("feedheader_state" to if (expanded) "expanded" else "collapsed"))
    data class FeedHeaderItem internal constructor(val item: String) {
        internal constructor(isPregnancy: Boolean, info: StageItem.StageInfo): this(
            if (isPregnancy) {
                // The StageInfo value matters only during pregnancy; outside pregnancy the label
                // is always "child". This when is an expression with no else branch, so it
                // compiles only while these three cases cover every StageInfo subtype, and any new
                // subtype must be added here.
                when (info) {
                    is StageItem.StageInfo.DevelopmentInfo -> "pregnancy"
                    is StageItem.StageInfo.FruitInfo -> "fruit"
                    is StageItem.StageInfo.PeriodInfo -> "baby3d"
                }
            } else {
                "child"
            }
        )
    }
    data class FeedHeaderPeriod internal constructor(val period: String) {
        /**
         * The label starts with the phase, then adds " y:<year>" and " m:" or " w:<value>" only
         * for values above zero. For example, (false, Month(3), 1) gives "child y:1 m:3", and
         * (true, Week(0), 0) gives just "pregnancy".
         */
        internal constructor(isPregnancy: Boolean, offset: StageItem.TimeUnit, year: Int): this(buildString {
            append(if (isPregnancy) "pregnancy" else "child")
            if (year > 0) {
                append(" y:")
                append(year)
            }
            // Zero or negative offsets add nothing, so a week or month of 0 cannot be told apart
            // from no offset.
            when (offset) {
                is StageItem.TimeUnit.Month -> {
                    if (offset.value > 0) {
                        append(" m:")
                        append(offset.value)
                    }
                }
                is StageItem.TimeUnit.Week -> {
                    if (offset.value > 0) {
                        append(" w:")
                        append(offset.value)
                    }
                }
            }
        })
    }

    /**
     * Every card interaction sends "trackingKey" and "streamCardType"; sponsor and answer entries
     * are added conditionally below. Each subclass fixes the type string and passes null for the
     * answer unless it is a poll or quiz.
     */
    sealed class StreamCardInteraction(
        trackingKey: String?,
        sponsorName: String?,
        streamCardType: String,
        answerGiven: String?
    ): AnalyticsEvent("stream_card_interaction", mutableMapOf(
        "trackingKey" to trackingKey,
        "streamCardType" to streamCardType
    ).apply {
        /**
         * With a sponsor, the combined value joins the two with " - ", so ("k1", "S") adds
         * "trackingKeyWithSponsor" = "k1 - S" and "sponsorName" = "S".
         */
        if (sponsorName != null) {
            put("trackingKeyWithSponsor", "${trackingKey} - $sponsorName")
            put("sponsorName", sponsorName)
        }
        /**
         * Polls always get an answer entry, while quizzes get one only when an answer is given.
         * The entry joins key and answer with a bare "-", so Quiz("q1", null, "b") adds
         * "answer_given" = "q1-b".
         */
        if (streamCardType == "poll" ||
            (streamCardType == "quiz" && answerGiven != null)
        ) {
            put("answer_given", "$trackingKey-$answerGiven")
        }
    }) {
        data class Fruit(
            val trackingKey: String,
            val sponsorName: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "fruit", null)

        data class Belly(
            val trackingKey: String,
            val sponsorName: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "belly", null)

        // Poll is one of only two subclasses that forward answerGiven to the parent; all others
        // pass null.
        data class Poll(
            val trackingKey: String,
            val sponsorName: String?,
            val answerGiven: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "poll", answerGiven)

        data class Quiz(
            val trackingKey: String,
            val sponsorName: String?,
            val answerGiven: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "quiz", answerGiven)

        data class Topics(
            val trackingKey: String,
            val sponsorName: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "topics", null)

        data class PelriVo(
            val trackingKey: String,
            val sponsorName: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "pelrivo", null)

        // As with its siblings, the streamCardType sent is the literal string passed to the
        // parent, not the class name.
        data class Campaign(
            val trackingKey: String,
            val sponsorName: String?,
        ): StreamCardInteraction(trackingKey, sponsorName, "nestle", null)
    }

    /**
     * Click events always carry "targetUrl", "trackingKey" and "streamCardClickSource", plus the
     * same sponsor pair as the interaction events.
     */
    sealed class StreamCardClick(
        streamCardClickSource: String,
        targetUrl: String?,
        trackingKey: String?,
        sponsorName: String?,
    ): AnalyticsEvent("stream_card_click", mutableMapOf(
        "targetUrl" to targetUrl,
        "trackingKey" to trackingKey,
        "streamCardClickSource" to streamCardClickSource
    ).apply {
        if (sponsorName != null) {
            put("trackingKeyWithSponsor", "${trackingKey} - $sponsorName")
            put("sponsorName", sponsorName)
        }
    }) {
        // Each subclass fixes the click source ("link", "button" or "article") and sends its link
        // property as "targetUrl".
        data class Link(val link: String, val trackingKey: String, val sponsorName: String?): StreamCardClick("link", link, trackingKey, sponsorName)
        data class Button(val link: String, val trackingKey: String, val sponsorName: String?): StreamCardClick("button", link, trackingKey, sponsorName)
        data class Article(val link: String, val trackingKey: String, val sponsorName: String?): StreamCardClick("article", link, trackingKey, sponsorName)
    }

    /**
     * The key is always present here, and the sponsor entries follow the same " - " rule as the
     * interaction and click events.
     */
    data class StreamCardShown(val trackingKey: String, val sponsorName: String?)
        : AnalyticsEvent("stream_card_shown", mutableMapOf(
            "trackingKey" to trackingKey
        ).apply {
            if (sponsorName != null) {
                put("trackingKeyWithSponsor", "${trackingKey} - $sponsorName")
                put("sponsorName", sponsorName)
            }
        })

    /**
     * Ad events use the key "tracking_key" instead of "trackingKey" and add no combined sponsor
     * entry. The label and sponsor name are each added only when non-null.
     */
    data class AdClicked(val trackingKey: String, val trackingLabel: String?, val sponsorName: String?)
        : AnalyticsEvent("ad_clicked", mutableMapOf("tracking_key" to trackingKey).apply {
            if (trackingLabel != null)
                put("tracking_label", trackingLabel)
            if (sponsorName != null)
                put("sponsorName", sponsorName)
        })

    /**
     * This builds the same parameter map as AdClicked, under the name "ad_show".
     */
    data class AdShow(val trackingKey: String, val trackingLabel: String?, val sponsorName: String?)
        : AnalyticsEvent("ad_show", mutableMapOf("tracking_key" to trackingKey).apply {
            if (trackingLabel != null)
                put("tracking_label", trackingLabel)
            if (sponsorName != null)
                put("sponsorName", sponsorName)
        })
}
