/*
 * Returns, on each call, the images of the card's event variant, or null when that variant is
 * absent.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

class NumericTextProvider(
    private val descriptor: DiaryFeedCard,
) : () -> Any? {
    override fun invoke(): Any? = descriptor.onEventBraveVan?.images
}
