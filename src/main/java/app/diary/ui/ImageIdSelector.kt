/*
 * Returns the id of an Image1 feed card image unchanged.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

object ImageIdSelector : (DiaryFeedCard.Image1) -> String {
    override fun invoke(image: DiaryFeedCard.Image1): String {
        return image.id
    }
}
