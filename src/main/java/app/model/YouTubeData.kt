/*
 * Holds a video feed card: video URL, title, short and full body, a labelled button pointing to
 * buttonUrl, and optional sponsor and author.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class YouTubeData(

    override val cardId: String,

    val trackingKey: String,

    override val day: Int,

    val title: String,

    val body: String,

    val bodyFull: String,

    val videoUrl: String,

    val label: String,

    val buttonLabel: String,

    val buttonUrl: String,

    val sponsorData: SponsorData?,

    val authorData: AuthorData?,

    ) : FeedItem
