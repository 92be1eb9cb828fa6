/*
 * Carries one feed card's content as a value: drawable resource ids for its card and list icons,
 * its texts, a string list, and optional sponsor and author data.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import java.util.ArrayList

@Immutable
@Stable
data class IconCardData(
    override val cardId: String,
    val trackingKey: String,
    override val day: Int,
    @DrawableRes val iconDrawable: Int,
    @DrawableRes val listIconDrawable: Int,
    val label: String,
    val title: String,
    val body: String,
    val bodyFull: String,
    val sponsorData: SponsorData?,
    val textList: ArrayList<String>,
    val authorData: AuthorData?
) : FeedItem
