/*
 * Holds the registration form's inputs and its validation, progress and error flags as one
 * immutable value, and parcels it by hand. writeToParcel emits two strings, then language as a
 * self-describing Parcelable, then ten ints. The private constructor reads them back in that same
 * order, so adding or moving a field means editing both sides in step.
 */
package app.settings

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import app.model2.ThemeOption

@Immutable
@Stable
data class RegistrationViewState(
    val email: String = "",
    val password: String = "",

    val language: ThemeOption = ThemeOption.DarkOption.DEFAULT,
    val isPrivacyPolicyAccepted: Boolean = false,

    val maxAllowedUsernameLength: Int = 20,
    val isBadEmail: Boolean = false,
    val isValidEmail: Boolean = false,
    val isBadPassword: Boolean = false,

    val isSignedUp: Boolean = false,
    val isLoading: Boolean = false,
    val isDeviceSuspended: Boolean = false,
    val isBackendError: Boolean = false,
    val isOffline: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(password)
        // writeParcelable stores the value's class name ahead of its contents, so the reader can
        // rebuild whichever ThemeOption subtype was written.
        dest.writeParcelable(language, flags)
        dest.writeInt(if (isPrivacyPolicyAccepted) 1 else 0)
        // This is a plain int, not a 0/1 flag, so it is read back with readInt alone, without the
        // != 0 test.
        dest.writeInt(maxAllowedUsernameLength)
        dest.writeInt(if (isBadEmail) 1 else 0)
        dest.writeInt(if (isValidEmail) 1 else 0)
        dest.writeInt(if (isBadPassword) 1 else 0)
        dest.writeInt(if (isSignedUp) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isDeviceSuspended) 1 else 0)
        dest.writeInt(if (isBackendError) 1 else 0)
        dest.writeInt(if (isOffline) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationViewState> {
        override fun createFromParcel(parcel: Parcel): RegistrationViewState {
            return RegistrationViewState(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationViewState?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        email = parcel.readString()!!,
        password = parcel.readString()!!,
        language = parcel.readParcelable<ThemeOption>(RegistrationViewState::class.java.classLoader)!!,
        isPrivacyPolicyAccepted = parcel.readInt()!=0,
        maxAllowedUsernameLength = parcel.readInt(),
        isBadEmail = parcel.readInt()!=0,
        isValidEmail = parcel.readInt()!=0,
        isBadPassword = parcel.readInt()!=0,
        isSignedUp = parcel.readInt()!=0,
        isLoading = parcel.readInt()!=0,
        isDeviceSuspended = parcel.readInt()!=0,
        isBackendError = parcel.readInt()!=0,
        isOffline = parcel.readInt()!=0,
    )
}
