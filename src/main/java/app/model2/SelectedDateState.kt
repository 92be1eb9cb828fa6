/*
 * Holds a day, month and year as plain ints and can pass them through an Android Parcel.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class SelectedDateState(val day: Int, val month: Int, val year: Int) :
    Parcelable {

    /**
     * There is no zero padding: day 5 and month 3 give "5/3/" followed by the year.
     */
    fun formatDate() = "$day/$month/$year"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order day, month, year must match the order of the three readInt calls in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeInt(month)
        dest.writeInt(year)
    }

    companion object CREATOR : Parcelable.Creator<SelectedDateState> {
        override fun createFromParcel(parcel: Parcel): SelectedDateState {
            return SelectedDateState(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectedDateState?> {
            return arrayOfNulls(size)
        }
    }


}
