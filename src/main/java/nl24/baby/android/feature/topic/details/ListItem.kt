package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * The two row kinds the topic list can show.
 */
@Immutable
@Stable
sealed class ListItem {
    data class Message(
        val message: app.message.model.Message.FullMessage,
        val isTopicClosed: Boolean

    ) : ListItem()

    /**
     * The index is combined with the ad id to give each ad row its label.
     */
    data class Ad(
        val ad: ads.Ad,
        val index: Int,
    ) : ListItem()
}

/** A copy of the list, as the screen's state takes it. */
internal fun List<ListItem>.copyMessages(): List<ListItem> = toList()
