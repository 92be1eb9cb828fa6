/*
 * Holds the data for a pregnancy-progress feed card: tracking key, card id and day, label, title,
 * image, due date, display text lines, and optional sponsor and author.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class PregnancyProgressData(
    val trackingKey: String,
    override val cardId: String,
    override val day: Int,
    val label: String,
    val title: String,
    val image: String,
    val dueDate: String,
    val sponsorData: SponsorData?,
    val textList: ArrayList<String>,
    val authorData: AuthorData?,
) : FeedItem
