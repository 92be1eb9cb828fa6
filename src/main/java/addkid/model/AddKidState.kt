/*
 * Holds the add-kid screen's flags for loading, saved progress and submission error. It writes
 * them into a Parcel as five ints, and the creator reads them back in the same order.
 */
package addkid.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
@Immutable
data class AddKidState(
  val isLoading : Boolean = false,
  val wishToConceiveSaved : Boolean = false,
  val unbornCreated : Boolean = false,
  val kidDataSaved : Boolean = false,
  val submissionError: Boolean = false
  ) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  @Suppress("DEPRECATION")
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each boolean is written as 1 or 0, and fields are read back by position, so this order must
    // match createFromParcel.
    out.writeInt(if (isLoading) 1 else 0)
    out.writeInt(if (wishToConceiveSaved) 1 else 0)
    out.writeInt(if (unbornCreated) 1 else 0)
    out.writeInt(if (kidDataSaved) 1 else 0)
    out.writeInt(if (submissionError) 1 else 0)
  }

  class AddKidStateCreator : Parcelable.Creator<AddKidState> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): AddKidState {
      // Any nonzero int reads as true, so a parcel written as 1,0,0,1,0 restores only isLoading
      // and kidDataSaved as true.
      return AddKidState(
        isLoading = parcel.readInt() != 0,
        wishToConceiveSaved = parcel.readInt() != 0,
        unbornCreated = parcel.readInt() != 0,
        kidDataSaved = parcel.readInt() != 0,
        submissionError = parcel.readInt() != 0,
      )
    }

    override fun newArray(size: Int): Array<AddKidState?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = AddKidStateCreator()
  }

}
