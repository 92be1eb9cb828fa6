/*
 * Holds a text feed card with short and full body, image, and optional sponsor and author; card id
 * and day come from FeedItem.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class TextCardData(

    override val cardId: String,

    val trackingKey: String,

    override val day: Int,

    val label: String,

    val title: String,

    val body: String,

    val bodyFull: String,

    val image: String,

    val sponsorData: SponsorData?,

    val authorData: AuthorData?,

    ) : FeedItem
