/*
 * Carries one birth card of a feed as an immutable CompositeType value. Of its thirteen
 * properties, only birthCardRatingStatus may be null, and images holds a list of strings.
 */
package app.graphql.adapter4

import app.graphql.api.CompositeType
import app.model.input.BirthCardRating
import app.model.input.CardAvailability
import app.model.input.CardStatus

data class BirthCardFeed(
    val birthCardId: String,
    val birthCardRatingStatus: BirthCardRating?,
    val coverUrl: String,
    val id: String,
    val images: List<String>,
    val size: CardStatus,
    val status: CardAvailability,
    val tags: String,
    val title: String,
    val url: String,
    val detailViewUrl: String,
    val editUrl: String,
    val shareUrl: String
) : CompositeType
