/*
 * Declares the display models that the card mapper functions fill in. The nested classes are plain
 * data holders and none of them subclasses BraveVanUiModel. Keep stops code shrinking from
 * removing or renaming the class and the enum.
 */
package nl24.baby.android.models

import androidx.annotation.Keep
import app.image.ImageInfo

@Keep
sealed class BraveVanUiModel {
    data class BraveVanHeader(
        val title: String,
        val subtitle: String?,
        val avatar: ImageInfo
    )

    /**
     * Prefix, insertion and appendix are shown in that order; prefix and insertion are null for
     * kinds without a name or phrase.
     */
    data class BraveVanFriendHeader(
        // user id and name parts
        val userId: String,
        val prefix: String?,
        val insertion: String?,
        val appendix: String?,
        // date/time data
        val subtitle: String?,
        // avatars
        val avatarUser: ImageInfo,
        val avatarChild: ImageInfo
    )

    data class BraveVanTag(
        val id: String,
        val name: String
    )

    @Keep
    enum class VerticalImage {
        BellyPicture, ChildPicture, Other
    }

    /**
     * The two age fields are never null and are empty when no child kind matched; dateAt is
     * already formatted text.
     */
    data class BraveVanModel(
        val id: String,
        val symptomTag: BraveVanTag?,
        val milestoneTag: BraveVanTag?,
        // content
        val title: String,
        val body: String?,
        // date/time
        val dateAt: String,
        // like
        val likeCount: Int,
        val likedByMe: Boolean,
        // images
        val imageInfos: List<ImageInfo>,
        val imageCount: Int,
        val verticalImage: VerticalImage,
        val pregnantDurationOrAge: String,
        val unitPregnantOrAge: String,
        val childId: String
    )
}
