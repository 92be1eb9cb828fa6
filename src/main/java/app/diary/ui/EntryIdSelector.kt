/*
 * Returns the id of an Image4 feed card image unchanged.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

object EntryIdSelector : (DiaryFeedCard.Image4) -> String {
    override fun invoke(image: DiaryFeedCard.Image4): String {
        return image.id
    }
}
