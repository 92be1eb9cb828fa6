/*
 * Models unfollowed versus followed with a notification flag; @Parcelize generates the Parcelable
 * implementation.
 */
package nl24.baby.android.feature.topic.details

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
sealed class FollowState : Parcelable {
    @Parcelize
    data object Unfollowed : FollowState()

    @Parcelize
    data class Followed(val isNotificationEnabled: Boolean) : FollowState()
}
