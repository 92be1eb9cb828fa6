package bravevan

import app.graphql.adapter4.DiaryFeedCard

/** The images of a milestone card (null for any other card type), for the create/edit screen's photo list. */
class EntryFieldProvider(
    private val card: DiaryFeedCard,
) : () -> Any? {
    override fun invoke(): Any? = card.onMilestoneBraveVan?.images
}
