/*
 * Turns a polymorphic notification object from JSON into UserNotification. fromJson reads the
 * shared fields first. Then, for each of ten concrete notification types whose name matches
 * __typename, it rewinds the reader to the start of the same object and lets that type's adapter
 * read its own fields. The reader passed in must therefore be able to rewind within the current
 * object. Because each check names a single type, at most one of the ten type-specific parts is
 * non-null, and all of them are null for a typename that none of the checks names.
 */
package app.notifications

import app.model.input.DateTimeScalarType
import app.model.input.NotificationStatus
import app.model.input.NotificationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import java.time.ZonedDateTime

object NotificationAdapter : Adapter<UserNotification> {
    /**
     * The when branches are keyed to these positions. Type-specific fields such as id are not
     * listed, so the first pass skips them and the fragment adapters read them after a rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename", "eventType", "insertedAt", "status", "user")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserNotification {
        var typename: String? = null
        var eventType: NotificationType? = null
        var insertedAt: ZonedDateTime? = null
        var status: NotificationStatus? = null
        var user: UserNotification.User? = null

        // The label lets break leave the while loop from inside the when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Strings that match no rawValue become UNKNOWN__, while a null string fails at
                // the !!.
                1 -> eventType = reader.nextString()!!.let { string ->
                    NotificationType.values()
                        .find { it.rawValue == string }
                } ?: NotificationType.UNKNOWN__
                // Needs an adapter for the DateTime scalar registered in customScalarAdapters;
                // that adapter turns the JSON value into a ZonedDateTime.
                2 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type)
                    .fromJson(reader, customScalarAdapters)
                3 -> status = reader.nextString()!!.let { string ->
                    NotificationStatus.values()
                        .find { it.rawValue == string }
                } ?: NotificationStatus.UNKNOWN__
                // obj() opens and closes the nested user object around UserAdapter's field reads.
                4 -> user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename decides which type-specific parts get parsed, so its absence throws
        // IllegalStateException with this message before any of them is tried.
        checkNotNull(typename) { "__typename was not found" }

        // Its variables feed each possibleTypes check below. With a single-name set, a check is
        // true only when typename equals that name; for example, FriendshipNotification selects
        // only the FriendshipNotification branch.
        val adapterContext = customScalarAdapters.adapterContext

        val onAcceptPartnerRequestNotification:
            UserNotification.OnAcceptPartnerRequestNotification? =
            if (possibleTypes("AcceptPartnerRequestNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                // The first loop consumed the object up to its end, so the reader must go back to
                // the object's start before the fragment adapter can read its fields.
                reader.rewind()
                OnAcceptPartnerRequestNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // The checks do not depend on each other and could run in any order, since each matching
        // branch rewinds before reading.
        val onBabyNameMatchNotification:
            UserNotification.OnBabyNameMatchNotification? =
            if (possibleTypes("BabyNameMatchNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                OnBabyNameMatchNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onBirthCardMatchNotification:
            UserNotification.OnBirthCardMatchNotification? =
            if (possibleTypes("BirthCardMatchNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                OnBirthCardMatchNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onCreateChatMessageNotification:
            UserNotification.OnCreateChatMessageNotification? =
            if (possibleTypes("CreateChatMessageNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                OnCreateChatMessageNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onCreateBraveVanNotification:
            UserNotification.OnCreateBraveVanNotification? =
            if (possibleTypes("CreateBraveVanNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                OnCreateBraveVanNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onBraveVanLikeNotification:
            UserNotification.OnBraveVanLikeNotification? =
            if (possibleTypes("BraveVanLikeNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                OnBraveVanLikeNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onFriendshipNotification:
            UserNotification.OnFriendshipNotification? =
            if (possibleTypes("FriendshipNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                FriendshipNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onPartnerSwipingCardsNotification:
            UserNotification.OnPartnerSwipingCardsNotification? =
            if (possibleTypes("PartnerSwipingCardsNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                PartnerSwipingCardsNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onPartnerSwipingNamesNotification:
            UserNotification.OnPartnerSwipingNamesNotification? =
            if (possibleTypes("PartnerSwipingNamesNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                PartnerSwipingNamesNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val onUnbornToChildNotification:
            UserNotification.OnUnbornToChildNotification? =
            if (possibleTypes("UnbornToChildNotification").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                UnbornToChildNotificationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // eventType, insertedAt, status and user are required and throw through !! when absent.
        // The ten type-specific parts are passed in the same order as the checks above.
        return UserNotification(
            typename,
            eventType!!,
            insertedAt!!,
            status!!,
            user!!,
            onAcceptPartnerRequestNotification,
            onBabyNameMatchNotification,
            onBirthCardMatchNotification,
            onCreateChatMessageNotification,
            onCreateBraveVanNotification,
            onBraveVanLikeNotification,
            onFriendshipNotification,
            onPartnerSwipingCardsNotification,
            onPartnerSwipingNamesNotification,
            onUnbornToChildNotification
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserNotification
    ) {
        // Nothing is written for this type.
    }
}
