/*
 * Defines the data of a notification fragment: one UserNotification with common fields and a
 * nullable property for each notification kind, each kind a small nested class. The adapters
 * beside it each read and write one of these nested classes. Most nested classes carry only an id,
 * while three notification kinds also hold a nested object with its own id.
 */
package app.notifications

import com.apollographql.apollo3.api.Fragment


/**
 * Every on-prefixed property is nullable, so code reading this must check each one before use.
 */
data class UserNotification(val __typename: String, val eventType: app.model.input.NotificationType, val insertedAt: java.time.ZonedDateTime, val status: app.model.input.NotificationStatus, val user: User, val onAcceptPartnerRequestNotification: OnAcceptPartnerRequestNotification?, val onBabyNameMatchNotification: OnBabyNameMatchNotification?, val onBirthCardMatchNotification: OnBirthCardMatchNotification?, val onCreateChatMessageNotification: OnCreateChatMessageNotification?, val onCreateBraveVanNotification: OnCreateBraveVanNotification?, val onBraveVanLikeNotification: OnBraveVanLikeNotification?, val onFriendshipNotification: OnFriendshipNotification?, val onPartnerSwipingCardsNotification: OnPartnerSwipingCardsNotification?, val onPartnerSwipingNamesNotification: OnPartnerSwipingNamesNotification?, val onUnbornToChildNotification: OnUnbornToChildNotification?) : Fragment.Data {
  data class OnAcceptPartnerRequestNotification(val id: String)

  data class OnBabyNameMatchNotification(val id: String)

  data class User(val id: String, val username: String?, val avatar: String?)

  data class OnBirthCardMatchNotification(val id: String)

  /**
   * Holds BraveVan1, not BraveVan. The two have the same shape but are distinct types, so each
   * needs its own adapter.
   */
  data class OnBraveVanLikeNotification(val id: String, val braveVan: BraveVan1)

  /**
   * A BraveVan1 and a BraveVan with the same id still compare unequal, since data class equality
   * requires the same class.
   */
  data class BraveVan1(val id: String)

  data class OnCreateBraveVanNotification(val id: String, val braveVan: BraveVan)

  data class BraveVan(val id: String)

  data class OnCreateChatMessageNotification(val id: String, val conversation: Conversation)

  data class Conversation(val id: String)

  data class OnFriendshipNotification(val id: String)

  data class OnPartnerSwipingCardsNotification(val id: String)

  data class OnPartnerSwipingNamesNotification(val id: String)

  data class OnUnbornToChildNotification(val id: String)
}
