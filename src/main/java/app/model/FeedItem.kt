/*
 * Sealed feed-card contract; CampaignData and CarouselCardData supply day and cardId.
 */
package app.model

sealed interface FeedItem {
    val day: Int
    val cardId: String
}
