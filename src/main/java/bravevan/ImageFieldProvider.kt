package bravevan

import app.graphql.adapter4.DiaryFeedCard

/** The images of a child pictures card (null for any other card type), for the create/edit screen's photo list. */
class ImageFieldProvider(
    private val card: DiaryFeedCard,
) : () -> Any? {
    override fun invoke(): Any? = card.onChildPictureBraveVan?.images
}
