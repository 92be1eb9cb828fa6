/*
 * Returns the id of an Image feed card image unchanged.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

object FileIdSelector : (DiaryFeedCard.Image) -> String {
    override fun invoke(image: DiaryFeedCard.Image): String {
        return image.id
    }
}
