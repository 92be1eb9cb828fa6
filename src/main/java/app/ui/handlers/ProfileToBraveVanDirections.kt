/*
 * Navigation directions from the profile screen to the create fragment, carrying an optional child
 * id, a diary moment that defaults to the child milestone, and an optional id. A new Bundle is
 * built on every read of arguments, under the keys childId, diaryMoment and id.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

data class ProfileToBraveVanFragmentAction(
    val childId: String? = null,
    val diaryMoment: DiaryMoments = DiaryMoments.MILESTONE_CHILD,
    val id: String? = null,
) : NavDirections {
    override val actionId: Int = nl24.baby.android.R.id.action_profileFragment_to_braveVanCreateFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("childId", childId)

                // The moment is stored as Parcelable when its type implements that, else as
                // Serializable; if it implements neither, the key is left out rather than failing.
                if (Parcelable::class.java.isAssignableFrom(DiaryMoments::class.java)) {
                    putParcelable("diaryMoment", diaryMoment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiaryMoments::class.java)) {
                    putSerializable("diaryMoment", diaryMoment as Serializable)
                }

                putString("id", id)
            }
        }

    override fun toString(): String =
        "ActionProfileFragmentToBraveVanCreateFragment(childId=$childId, diaryMoment=$diaryMoment, id=$id)"
}
