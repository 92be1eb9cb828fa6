/*
 * Returns the id of an Image3 feed card image unchanged.
 */
package app.diary.ui

import app.graphql.adapter4.DiaryFeedCard

object DescriptorIdSelector : (DiaryFeedCard.Image3) -> String {
    override fun invoke(image: DiaryFeedCard.Image3): String {
        return image.id
    }
}
