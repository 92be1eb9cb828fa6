/*
 * Returns, on each call, the images of the card's belly picture variant, or null when that variant
 * is absent.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

class TertiaryTextProvider(
    private val descriptor: DiaryFeedCard,
) : () -> Any? {
    override fun invoke(): Any? = descriptor.onBellyPictureBraveVan?.images
}
