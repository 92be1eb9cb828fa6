/*
 * Models one article card in the feed as an immutable value. Its cardId and day come from
 * FeedItem, and nearly all of its content fields are nullable.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class ArticleData(
    override val cardId: String,
    val trackingKey: String,
    override val day: Int,
    val title: String?,
    val body: String?,
    val bodyFull: String?,
    val imageUrl: String?,
    val videoUrl: String? = null,
    val label: String?,
    val buttonLabel: String?,
    val buttonUrl: String?,
    val pelriVoId: String?,
    val sponsorData: SponsorData?,
    val authorData: AuthorData?
): FeedItem
