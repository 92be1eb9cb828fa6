/*
 * Carries a kid's gender, name and selected date across Parcel boundaries; writeToParcel and
 * AddKidDataCreator must handle the same three values in the same order.
 */
package addkid.model

import android.os.Parcel
import android.os.Parcelable
import app.model2.SelectedDateState
import app.settings.Gender

data class AddKidData(
  val gender: Gender,
  val name: String,
  val selectedDate: SelectedDateState,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  @Suppress("DEPRECATION")
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The gender is stored by its enum name, so renaming a Gender constant makes valueOf fail when
    // reading parcels written before the rename.
    out.writeString(gender.name)
    out.writeString(name)
    out.writeParcelable(selectedDate, flags)
  }

  class AddKidDataCreator : Parcelable.Creator<AddKidData> {
    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): AddKidData {
      // A null string or parcelable, or an unknown gender name, throws here instead of producing a
      // partly filled object.
      return AddKidData(
        gender = Gender.valueOf(parcel.readString()!!),
        name = parcel.readString()!!,
        selectedDate = parcel.readParcelable(AddKidData::class.java.classLoader)!!,
      )
    }

    override fun newArray(size: Int): Array<AddKidData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = AddKidDataCreator()
  }
}
