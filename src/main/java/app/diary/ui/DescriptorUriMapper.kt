/*
 * Converts the file string of an Image3 feed card image into an Android Uri with Uri.parse.
 */
package app.diary.ui

import android.net.Uri
import app.graphql.adapter4.DiaryFeedCard

object DescriptorUriMapper : (DiaryFeedCard.Image3) -> Uri {
    override fun invoke(image: DiaryFeedCard.Image3): Uri {
        return Uri.parse(image.file)
    }
}
