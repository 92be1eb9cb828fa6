/*
 * Navigation direction to the toBraveVanCreateEdit destination, carrying a child id, a diary
 * moment and an optional id. The arguments bundle is built anew on every access. Equality, hash
 * and string form are written by hand over the same three values, so two actions with equal values
 * compare equal.
 */
package app.diary.moments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

class ToBraveVanCreateAction(
    private val childId: String?,
    private val diaryMoment: DiaryMoments,
    private val id: String?
) : NavDirections {

    override val actionId = R.id.toBraveVanCreateEdit

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("childId", childId)
            when {
                // The moment is stored as Parcelable if its class implements that, otherwise as
                // Serializable. If it is neither, the "diaryMoment" key is left out of the bundle.
                Parcelable::class.java.isAssignableFrom(DiaryMoments::class.java) -> {
                    result.putParcelable("diaryMoment", diaryMoment as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(DiaryMoments::class.java) -> {
                    result.putSerializable("diaryMoment", diaryMoment as Serializable)
                }
            }
            result.putString("id", id)
            return result
        }

    /**
     * The no-argument form uses a null child id, a null id and MILESTONE_CHILD as the moment.
     */
    constructor() : this(null, DiaryMoments.MILESTONE_CHILD, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToBraveVanCreateAction) return false
        if (childId != other.childId) return false
        if (diaryMoment != other.diaryMoment) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null receiver returns 0, so null ids add 0 instead of throwing.
        var result = childId.hashCode()
        result = 31 * result + diaryMoment.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDiaryMomentBottomSheetToBraveVanCreateFragment(childId=$childId, diaryMoment=$diaryMoment, id=$id)"
    }
}
