/*
 * Models a liked or disliked state with a count; @Parcelize makes each variant Parcelable.
 */
package nl24.baby.android.feature.topic.details

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
sealed class LikeState : Parcelable {

    abstract val count: Int

    /**
     * Flips the variant and moves the count by one, so Liked(10) gives Disliked(9), and toggling
     * that gives Liked(10) again.
     */
    fun toggle(): LikeState = when (this) {
        is Liked -> Disliked(count - 1)
        is Disliked -> Liked(count + 1)
    }

    @Parcelize
    data class Liked(override val count: Int) : LikeState()

    @Parcelize
    data class Disliked(override val count: Int) : LikeState()
}
