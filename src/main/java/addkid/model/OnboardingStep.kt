/*
 * Models three onboarding positions as parcelable singletons. Each object writes one placeholder
 * int, and its nested creator consumes that int and returns the same object instance. A step
 * therefore keeps its identity after a round trip, and equality checks against the objects still
 * hold. The int does not record which step it was, since all three write 1; the creator that reads
 * it decides the result.
 */
package addkid.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
@Immutable
sealed class OnboardingStep : Parcelable {

  object OnboardingStepStart : OnboardingStep() {
    override fun describeContents(): Int {
      return 0
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(out: Parcel, flags: Int) {
      // This is a placeholder payload, and the creator must read exactly this one int so the
      // parcel stays positioned correctly.
      out.writeInt(1)
    }

    // since this is anyway object it is singleton and this won't be reused
    class OnboardingStepStartCreator : Parcelable.Creator<OnboardingStepStart> {
      @Suppress("DEPRECATION")
      override fun createFromParcel(parcel: Parcel): OnboardingStepStart {
        // The value is thrown away, but reading it keeps the parcel cursor in step with
        // writeToParcel.
        parcel.readInt()
        return OnboardingStepStart
      }

      override fun newArray(size: Int): Array<OnboardingStepStart?> {
        return arrayOfNulls(size)
      }
    }
    @JvmField
    val CREATOR = OnboardingStepStartCreator()
  }

  object OnboardingStepMiddle : OnboardingStep() {
    override fun describeContents(): Int {
      return 0
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    // since this is anyway object it is singleton and this won't be reused
    class OnboardingStepMiddleCreator : Parcelable.Creator<OnboardingStepMiddle> {
      @Suppress("DEPRECATION")
      override fun createFromParcel(parcel: Parcel): OnboardingStepMiddle {
        parcel.readInt()
        return OnboardingStepMiddle
      }

      override fun newArray(size: Int): Array<OnboardingStepMiddle?> {
        return arrayOfNulls(size)
      }
    }
    @JvmField
    val CREATOR = OnboardingStepMiddleCreator()
  }

  object OnboardingStepEnd : OnboardingStep() {
    override fun describeContents(): Int {
      return 0
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    // since this is anyway object it is singleton and this won't be reused
    class OnboardingStepEndCreator : Parcelable.Creator<OnboardingStepEnd> {
      @Suppress("DEPRECATION")
      override fun createFromParcel(parcel: Parcel): OnboardingStepEnd {
        // This follows the same pattern as the start step: consume the int, then return the
        // singleton.
        parcel.readInt()
        return OnboardingStepEnd
      }

      override fun newArray(size: Int): Array<OnboardingStepEnd?> {
        return arrayOfNulls(size)
      }
    }

    @JvmField
    val CREATOR = OnboardingStepEndCreator()
  }

}
