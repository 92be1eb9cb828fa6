/*
 * Returns the id of an Image2 feed card image unchanged.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

object VideoIdSelector : (DiaryFeedCard.Image2) -> String {
    override fun invoke(image: DiaryFeedCard.Image2): String {
        return image.id
    }
}
