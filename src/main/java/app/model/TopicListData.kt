/*
 * Holds a feed card that lists topics, with tracking key, card id, day, and optional sponsor and
 * author.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class TopicListData(
    val trackingKey: String,
    override val cardId: String,
    override val day: Int,
    val sponsorData: SponsorData?,
    val topics: ArrayList<TopicItem>,
    val authorData: AuthorData?,
) : FeedItem {

    /**
     * One topic entry, with message count, last-message time kept as a string, and sticky and
     * closed flags.
     */
    @Immutable
    @Stable
    data class TopicItem(
        val id: String,
        val name: String,
        val messageCount: Int,
        val lastMessageAt: String,
        val isSticky: Boolean,
        val isClosed: Boolean,
    )

}
