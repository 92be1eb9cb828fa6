/*
 * Models a feed card as a FeedItem value with length and weight kept as strings, a list of texts,
 * and an optional sponsor and author.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class DorraRoData(
    override val cardId: String,
    val trackingKey: String,
    override val day: Int,
    val label: String,
    val title: String,
    val image: String,
    val length: String,
    val weight: String,
    val sponsorData: SponsorData?,
    val textList: ArrayList<String>,
    val authorData: AuthorData?
): FeedItem
