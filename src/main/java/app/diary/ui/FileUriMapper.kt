/*
 * Converts the file string of an Image feed card image into an Android Uri with Uri.parse.
 */
package app.diary.ui

import android.net.Uri
import app.graphql.adapter4.DiaryFeedCard

object FileUriMapper : (DiaryFeedCard.Image) -> Uri {
    override fun invoke(image: DiaryFeedCard.Image): Uri {
        return Uri.parse(image.file)
    }
}
