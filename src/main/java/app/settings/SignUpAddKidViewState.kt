/*
 * Holds the add-kid form's gender, name, name length limit and optional date, parcelled by hand.
 * Gender is stored by its name, and the date is preceded by a presence flag.
 */
package app.settings

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import app.model2.SelectedDateState

@Immutable
@Stable
data class SignUpAddKidViewState(
    val gender: Gender = Gender.Unknown,
    val name: String = "",
    val maxAllowedNameLength: Int = 20,
    val selectedDate: SelectedDateState? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gender.name)
        dest.writeString(name)
        dest.writeInt(maxAllowedNameLength)
        // A leading 0/1 flag marks whether a date follows
        if (selectedDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedDate.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignUpAddKidViewState> {
        override fun createFromParcel(parcel: Parcel): SignUpAddKidViewState {
            return SignUpAddKidViewState(parcel)
        }

        override fun newArray(size: Int): Array<SignUpAddKidViewState?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        gender = Gender.valueOf(parcel.readString()!!),
        name = parcel.readString()!!,
        maxAllowedNameLength = parcel.readInt(),
        selectedDate = if (parcel.readInt() == 0) {
            null
        } else {
            SelectedDateState.CREATOR.createFromParcel(parcel)
        }
    )
}
