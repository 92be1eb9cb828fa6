/*
 * Converts the file string of an Image2 feed card image into an Android Uri with Uri.parse.
 */
package app.diary.ui

import android.net.Uri
import app.graphql.adapter4.DiaryFeedCard

object VideoUriMapper : (DiaryFeedCard.Image2) -> Uri {
    override fun invoke(image: DiaryFeedCard.Image2): Uri {
        return Uri.parse(image.file)
    }
}
