package app.notifications

import T.A_2
import T.b_2
import T.d_2
import T.o_2
import W.f
import W.g
import app.model.input.DateTimeScalarType
import app.model.input.NotificationStatus
import app.model.input.NotificationType
import java.time.ZonedDateTime

object NotificationAdapter : b_2<UserNotification> {
    /**
     * Branches 0 to 4 below follow this list's order, so reordering names means renumbering the
     * branches.
     */
    private val RESPONSE_NAMES = listOf("__typename", "eventType", "insertedAt", "status", "user")

    override fun b(
        reader: f,
        customScalarAdapters: A_2
    ): UserNotification {
        var typename: String? = null
        var eventType: NotificationType? = null
        var insertedAt: ZonedDateTime? = null
        var status: NotificationStatus? = null
        var user: UserNotification.User? = null

        loop@ while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.b(reader, customScalarAdapters)
                // A null string throws at the !!. A string matching no NotificationType value
                // becomes UNKNOWN__ instead of failing the parse.
                1 -> eventType = reader.o()!!.let { string ->
                    NotificationType.values()
                        .find { it.rawValue == string }
                } ?: NotificationType.UNKNOWN__
                2 -> insertedAt = customScalarAdapters.e<ZonedDateTime>(DateTimeScalarType.type)
                    .b(reader, customScalarAdapters)
                // A null string throws at the !!. A string matching no NotificationStatus value
                // becomes UNKNOWN__ instead of failing.
                3 -> status = reader.o()!!.let { string ->
                    NotificationStatus.values()
                        .find { it.rawValue == string }
                } ?: NotificationStatus.UNKNOWN__
                4 -> user = d_2.c(UserAdapter, false).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every type check below compares against typename, so it must be present; it fails with
        // this message before any other required field is checked.
        checkNotNull(typename) { "__typename was not found" }

        // The same context is passed to each type check that follows.
        val adapterContext = customScalarAdapters.a

        val onAcceptPartnerRequestNotification:
            UserNotification.OnAcceptPartnerRequestNotification? =
            if (o_2.b(o_2.c("AcceptPartnerRequestNotification"), adapterContext.b(), typename, adapterContext)) {
                // The loop above has already read this object's fields. Each matching branch
                // rewinds first so its adapter reads the object again from the start. Branches
                // that don't match leave their field null.
                reader.rewind()
                OnAcceptPartnerRequestNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onBabyNameMatchNotification:
            UserNotification.OnBabyNameMatchNotification? =
            if (o_2.b(o_2.c("BabyNameMatchNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                OnBabyNameMatchNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onBirthCardMatchNotification:
            UserNotification.OnBirthCardMatchNotification? =
            if (o_2.b(o_2.c("BirthCardMatchNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                OnBirthCardMatchNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onCreateChatMessageNotification:
            UserNotification.OnCreateChatMessageNotification? =
            if (o_2.b(o_2.c("CreateChatMessageNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                OnCreateChatMessageNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onCreateBraveVanNotification:
            UserNotification.OnCreateBraveVanNotification? =
            if (o_2.b(o_2.c("CreateBraveVanNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                OnCreateBraveVanNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onBraveVanLikeNotification:
            UserNotification.OnBraveVanLikeNotification? =
            if (o_2.b(o_2.c("BraveVanLikeNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                OnBraveVanLikeNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onFriendshipNotification:
            UserNotification.OnFriendshipNotification? =
            if (o_2.b(o_2.c("FriendshipNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                FriendshipNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onPartnerSwipingCardsNotification:
            UserNotification.OnPartnerSwipingCardsNotification? =
            if (o_2.b(o_2.c("PartnerSwipingCardsNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                PartnerSwipingCardsNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onPartnerSwipingNamesNotification:
            UserNotification.OnPartnerSwipingNamesNotification? =
            if (o_2.b(o_2.c("PartnerSwipingNamesNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                PartnerSwipingNamesNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        val onUnbornToChildNotification:
            UserNotification.OnUnbornToChildNotification? =
            if (o_2.b(o_2.c("UnbornToChildNotification"), adapterContext.b(), typename, adapterContext)) {
                reader.rewind()
                UnbornToChildNotificationAdapter.b(reader, customScalarAdapters)
            } else {
                null
            }

        // eventType, insertedAt, status and user are required; each !! throws if that field never
        // appeared. More than one of the on... fields may be non-null.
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

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: UserNotification
    ) {
        // Nothing is written for this type.
    }
}
