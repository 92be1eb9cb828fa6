package nl24.baby.android.activity.main.fragment.babygrowthviewer

import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * State of the growth viewer: the photos loaded so far, oldest page first, and whether a page is
 * loading or the last one was reached.
 */
data class ArticleDetails(
    val isLoading: Boolean,
    val isEndReached: Boolean,
    val items: List<ChatMessage>,
) {
    /** One photo of a diary card with the child it shows and its age texts. */
    data class ChatMessage(
        val image: ImageRef,
        val child: ChildInfo,
        val sender: Sender,
        val date: DateInfo,
        val title: String,
        val subtitle: String,
    ) {
        /** The timeline shows the title as label and the subtitle as value. */
        val label: String get() = title
        val value: String get() = subtitle

        /** The toolbar's avatar: the child's name, with its avatar url when it has one. */
        val avatar: Attachment get() = Attachment(child.avatarUrl, child.name)

        data class ImageRef(val url: String, val thumbnailUrl: String?) {
            /** The image's id: the last segment of its url, the key of a locally cached upload. */
            val name: String get() = url.substringBefore('?').substringAfterLast('/')
        }

        data class ChildInfo(val name: String, val avatarUrl: String)

        data class DateInfo(val cardId: String, val date: LocalDate?, val createdAt: ZonedDateTime?)

        data class Attachment(val url: String, val name: String)

        enum class Sender { BELLY, BABY }

        /** Where a photo comes from: a card's belly photos or its baby photos. */
        object ImageSource {
            val BELLY = Sender.BELLY
            val BABY = Sender.BABY
        }
    }
}
