/*
 * Builds the compiled selection tree for notifications. Every notification gets five common
 * fields, plus one inline fragment for each concrete notification type, and each fragment adds
 * that type's own fields. All lists are assigned once in init, and each nested list is assigned
 * before the list that passes it to selections(). The assignments therefore have to keep this
 * order. The common __typename field is what lets a response object be matched against the type
 * conditions of the fragments.
 */
package app.notifications2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import app.model.input.ChatConversationEntityType
import app.model.input.DateTimeScalarType
import app.model.input.BraveVanEntityType
import app.model.input.IdType
import app.model.input.NotificationStatus
import app.model.input.NotificationType
import app.model.input.StringType
import app.model.input.UserEntityType

object NotificationSelections {
    val userFields: List<CompiledSelection>
    val acceptPartnerRequestFields: List<CompiledSelection>
    val babyNameMatchFields: List<CompiledSelection>
    val birthCardMatchFields: List<CompiledSelection>
    val conversationIdFields: List<CompiledSelection>
    val createChatMessageFields: List<CompiledSelection>
    val braveVanIdFields: List<CompiledSelection>
    val createBraveVanFields: List<CompiledSelection>
    val braveVanLikeIdFields: List<CompiledSelection>
    val braveVanLikeFields: List<CompiledSelection>
    val friendshipFields: List<CompiledSelection>
    val partnerSwipingCardsFields: List<CompiledSelection>
    val partnerSwipingNamesFields: List<CompiledSelection>
    val unbornToChildFields: List<CompiledSelection>
    val notificationFields: List<CompiledSelection>

    init {
        // These fields match FriendshipSelections.userFields, but they form a separate list, so
        // editing one leaves the other unchanged. The avatar size is fixed to SMALL here as well.
        userFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build(), CompiledField.Builder(
            name = "username",
            type = StringType.type
        ).build(), CompiledField.Builder(
            name = "avatar",
            type = StringType.type
        ).arguments(listOf(CompiledArgument("version", "SMALL"))).build())
        // Most fragment lists, including this one, select only the notification's own non-null id.
        acceptPartnerRequestFields =
                listOf(CompiledField.Builder(
                    name = "id",
                    type = CompiledNotNullType(IdType.type)
                ).build())
        babyNameMatchFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        birthCardMatchFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        // Selects only the conversation's id. It is used solely inside createChatMessageFields,
        // under the conversation field.
        conversationIdFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        // A chat message notification reads its own id and its non-null conversation, and from the
        // conversation only the id.
        createChatMessageFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledNotNullType(IdType.type)
            ).build(),
            CompiledField.Builder(
                name = "conversation",
                type = CompiledNotNullType(ChatConversationEntityType.type)
            ).selections(conversationIdFields).build()
        )
        // Used only by createBraveVanFields, for the braveVan nested inside it.
        braveVanIdFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        // Like the chat message case, this reads the notification's id together with the id of its
        // non-null braveVan object.
        createBraveVanFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledNotNullType(IdType.type)
            ).build(),
            CompiledField.Builder(
                name = "braveVan",
                type = CompiledNotNullType(BraveVanEntityType.type)
            ).selections(braveVanIdFields).build()
        )
        braveVanLikeIdFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        // The nested braveVan uses braveVanLikeIdFields, not braveVanIdFields. The two hold the
        // same single id field, so changing one leaves the other fragment unchanged.
        braveVanLikeFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledNotNullType(IdType.type)
            ).build(),
            CompiledField.Builder(
                name = "braveVan",
                type = CompiledNotNullType(BraveVanEntityType.type)
            ).selections(braveVanLikeIdFields).build()
        )
        // Selects only the notification's id. It does not select the user and status fields that
        // FriendshipSelections reads for a friendship.
        friendshipFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        partnerSwipingCardsFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        partnerSwipingNamesFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        // This is the last of the per-type lists. Each one is passed to exactly one fragment in
        // notificationFields.
        unbornToChildFields = listOf(CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdType.type)
        ).build())
        // There are five common fields followed by ten fragments. Each fragment lists only its own
        // type name in possibleTypes, so it applies only when __typename equals that name. The id
        // field is not among the common fields. A notification of a type without a fragment here
        // gets only __typename, eventType, insertedAt, status and user, and no id. Supporting a
        // new type needs both a new field list and a new fragment entry.
        notificationFields = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = CompiledNotNullType(StringType.type)
            ).build(),
            CompiledField.Builder(
                name = "eventType",
                type = CompiledNotNullType(NotificationType.type)
            ).build(),
            CompiledField.Builder(
                name = "insertedAt",
                type = CompiledNotNullType(DateTimeScalarType.type)
            ).build(),
            CompiledField.Builder(
                name = "status",
                type = CompiledNotNullType(NotificationStatus.type)
            ).build(),
            CompiledField.Builder(
                name = "user",
                type = CompiledNotNullType(UserEntityType.type)
            ).selections(userFields).build(),
            CompiledFragment.Builder(
                typeCondition = "AcceptPartnerRequestNotification",
                possibleTypes = listOf("AcceptPartnerRequestNotification")
            ).selections(acceptPartnerRequestFields).build(),
            CompiledFragment.Builder(
                typeCondition = "BabyNameMatchNotification",
                possibleTypes = listOf("BabyNameMatchNotification")
            ).selections(babyNameMatchFields).build(),
            CompiledFragment.Builder(
                typeCondition = "BirthCardMatchNotification",
                possibleTypes = listOf("BirthCardMatchNotification")
            ).selections(birthCardMatchFields).build(),
            CompiledFragment.Builder(
                typeCondition = "CreateChatMessageNotification",
                possibleTypes = listOf("CreateChatMessageNotification")
            ).selections(createChatMessageFields).build(),
            CompiledFragment.Builder(
                typeCondition = "CreateBraveVanNotification",
                possibleTypes = listOf("CreateBraveVanNotification")
            ).selections(createBraveVanFields).build(),
            CompiledFragment.Builder(
                typeCondition = "BraveVanLikeNotification",
                possibleTypes = listOf("BraveVanLikeNotification")
            ).selections(braveVanLikeFields).build(),
            CompiledFragment.Builder(
                typeCondition = "FriendshipNotification",
                possibleTypes = listOf("FriendshipNotification")
            ).selections(friendshipFields).build(),
            CompiledFragment.Builder(
                typeCondition = "PartnerSwipingCardsNotification",
                possibleTypes = listOf("PartnerSwipingCardsNotification")
            ).selections(partnerSwipingCardsFields).build(),
            CompiledFragment.Builder(
                typeCondition = "PartnerSwipingNamesNotification",
                possibleTypes = listOf("PartnerSwipingNamesNotification")
            ).selections(partnerSwipingNamesFields).build(),
            CompiledFragment.Builder(
                typeCondition = "UnbornToChildNotification",
                possibleTypes = listOf("UnbornToChildNotification")
            ).selections(unbornToChildFields).build()
        )
    }
}
