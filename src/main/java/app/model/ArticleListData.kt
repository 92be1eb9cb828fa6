/*
 * Models a feed card that holds a titled list of linked articles. The card implements FeedItem,
 * and each ArticleItem carries its own tracking key and optional sponsor.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class ArticleListData(
    val trackingKey: String,
    override val cardId: String,
    override val day: Int,
    val label: String,
    val title: String,
    val articleItems: ArrayList<ArticleItem>,
    val authorData: AuthorData?,
): FeedItem {
    @Immutable
    @Stable
    data class ArticleItem(
        val trackingKey: String,
        val title: String,
        val image: String,
        val url: String,
        val articleItemSponsor: SponsorData?
    )
}
