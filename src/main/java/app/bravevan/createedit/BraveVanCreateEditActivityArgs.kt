/*
 * Holds the three navigation arguments for the create/edit screen and rebuilds them from a Bundle.
 * fromBundle reads the keys childId, diaryMoment and id, and falls back to null, MILESTONE_CHILD
 * and null when a key is absent. equals, hashCode and toString are written by hand over the same
 * three values, so a new property must be added to all four to be compared, hashed and printed.
 */
package app.bravevan.createedit

import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

import java.io.Serializable

import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

/**
 *
 * @property childId String?
 *
 * @property diaryMoment [DiaryMoments]
 * By default is set as [DiaryMoments.MILESTONE_CHILD]
 *
 * @property cardId String?
 *
 * */
@StabilityInferred(parameters = 1)
class BraveVanCreateEditActivityArgs(
    val childId: String?,
    val diaryMoment: DiaryMoments,
    val cardId: String?
) : NavArgs {
    /**
     * Gives the same defaults that fromBundle produces for an empty Bundle.
     */
    constructor() : this(null, DiaryMoments.MILESTONE_CHILD, null)

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BraveVanCreateEditActivityArgs) {
            return false
        } else {
            if (this.childId != other.childId) {
                return false
            } else {
                // diaryMoment is compared by reference rather than equals, so two args match only
                // when they hold the very same DiaryMoments instance.
                if (this.diaryMoment !== other.diaryMoment) {
                    return false
                } else {
                    if (this.cardId != other.cardId) {
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }

    public override fun hashCode(): Int {
        // Uses the standard 31-multiplier combination, with a null string counting as 0; for
        // example, with both ids null the result is 31 * diaryMoment.hashCode().
        var result = if (this.childId != null) this.childId.hashCode() else 0
        var hash = 31 * result
        hash += this.diaryMoment.hashCode()
        hash *= 31
        result = hash + if (this.cardId != null) this.cardId.hashCode() else 0
        return result
    }

    public override fun toString(): String {
        var builder = StringBuilder()
            .append("BraveVanCreateEditActivityArgs(childId=")
            .append(this.childId)
            .append(", diaryMoment=")
            .append(this.diaryMoment)
            .append(", id=")
        // cardId is printed under the label id, the same key that fromBundle reads it from.
        return builder.append(this.cardId).append(")").toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BraveVanCreateEditActivityArgs {
            // Set before any read so that the Bundle can unparcel a DiaryMoments value with this
            // class's loader.
            bundle.classLoader = BraveVanCreateEditActivityArgs::class.java.classLoader
            val moment: DiaryMoments
            val childId: String?
            if (bundle.containsKey("childId")) {
                childId = bundle.getString("childId")
            } else {
                childId = null
            }

            // A missing key falls back to MILESTONE_CHILD, but a key that is present and holds
            // null throws IllegalArgumentException instead.
            if (bundle.containsKey("diaryMoment")) {
                // Refuses to read the value unless DiaryMoments implements Parcelable or
                // Serializable, and throws UnsupportedOperationException otherwise.
                if (!Parcelable::class.java.isAssignableFrom(DiaryMoments::class.java) && !Serializable::class.java.isAssignableFrom(
                        DiaryMoments::class.java
                    )
                ) {
                    throw UnsupportedOperationException(DiaryMoments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val passedMoment: DiaryMoments =
                    bundle.get("diaryMoment") as DiaryMoments? ?: throw IllegalArgumentException("Argument \"diaryMoment\" is marked as non-null but was passed a null value.")
                moment = passedMoment
            } else {
                moment = DiaryMoments.MILESTONE_CHILD
            }

            val cardId: String?
            if (bundle.containsKey("id")) {
                cardId = bundle.getString("id")
            } else {
                cardId = null
            }

            return BraveVanCreateEditActivityArgs(childId, moment, cardId)
        }
    }
}
