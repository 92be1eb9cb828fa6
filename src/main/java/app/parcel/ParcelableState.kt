/*
 * Defines two stateless Parcelable singletons under one sealed parent. Each writes a single int
 * and reads it back only to consume it. Unparcelling returns the existing object, so identity
 * comparisons and when-branches still hold after a round trip through a Parcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

sealed class ParcelableState : Parcelable
{
    object MarkerState : ParcelableState()
    {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkerState> = object : Parcelable.Creator<MarkerState> {
            override fun createFromParcel(parcel: Parcel): MarkerState {
                // Consumes the int that writeToParcel wrote, so the parcel's read position stays
                // aligned for any values that follow; the value itself is ignored.
                parcel.readInt()
                return MarkerState
            }

            override fun newArray(size: Int): Array<MarkerState?> {
                // Only sizes the array; its slots stay null.
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder int that the creator reads back and discards; any change here
            // must be mirrored in createFromParcel.
            out.writeInt(1)
        }
    }

    object SignalState : ParcelableState()
    {
        @JvmField
        val CREATOR: Parcelable.Creator<SignalState> = object : Parcelable.Creator<SignalState> {
            override fun createFromParcel(parcel: Parcel): SignalState {
                parcel.readInt()
                return SignalState
            }

            override fun newArray(size: Int): Array<SignalState?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
