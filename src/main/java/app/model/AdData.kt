/*
 * Models one ad card in the feed as an immutable value. It carries the shared cardId and day from
 * FeedItem, tracking and delivery-limit fields, and three nullable content forms. Each nested
 * content type holds its own optional sponsor data.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * The Compose annotations promise that instances never change, so composables given an equal
 * AdData may skip recomposition.
 */
@Immutable
@Stable
data class AdData(
    override val cardId: String,
    override val day: Int,
    val id: String,
    val name: String,
    val trackingKey: String,
    val trackingLabel: String?,
    val maxImpressionsPerDay: Int,
    val weight: Int,
    val image: Image?,
    val htmlEmbed: HtmlEmbed?,
    val adArticle: AdArticle?,
    val isFailed: Boolean = false
): FeedItem{
    @Immutable
    @Stable
    data class Image(
        val image: String,
        val url: String,
        val sponsorData: SponsorData?
    )

    @Immutable
    @Stable
    data class HtmlEmbed(
        val content: String,
        val height: Int,
        val width: Int,
        val sponsorData: SponsorData?
    )

    @Immutable
    @Stable
    data class AdArticle(
        val id: String,
        val image: String,
        val label: String,
        val title: String,
        val body: String,
        val bodyFull: String,
        val buttonUrl: String,
        val buttonLabel: String,
        val trackingKey: String,
        val trackingLabel: String?,
        val sponsorData: SponsorData?
    )
}
