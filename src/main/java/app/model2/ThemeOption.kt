package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.R

/**
 * Each concrete option has its own static CREATOR because the platform looks up CREATOR on the
 * exact class being unparceled.
 */
sealed class ThemeOption(val iconRes: Int, val labelRes: Int) : Parcelable {
    class LightOption(iconRes: Int, labelRes: Int) : ThemeOption(iconRes, labelRes) {
        companion object {
            /**
             * Unparceling returns this same instance, so identity checks against DEFAULT hold
             * after a round trip.
             */
            val DEFAULT = LightOption(R.drawable.ic_sun_1, R.string.light)

            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<LightOption> {
                override fun createFromParcel(parcel: Parcel): LightOption {
                    // Consumes the marker int so the parcel stays aligned for the values written
                    // after this option.
                    parcel.readInt()
                    return DEFAULT
                }

                override fun newArray(size: Int): Array<LightOption?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is written; reading always yields DEFAULT.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    class DarkOption(iconRes: Int, labelRes: Int) : ThemeOption(iconRes, labelRes) {
        companion object {
            val DEFAULT = DarkOption(R.drawable.ic_moon, R.string.dark)

            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<DarkOption> {
                override fun createFromParcel(parcel: Parcel): DarkOption {
                    // Must stay paired with the single writeInt in writeToParcel.
                    parcel.readInt()
                    return DEFAULT
                }

                override fun newArray(size: Int): Array<DarkOption?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is written; reading always yields DEFAULT.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    class SystemOption(iconRes: Int, labelRes: Int) : ThemeOption(iconRes, labelRes) {
        companion object {
            val DEFAULT = SystemOption(R.drawable.ic_phone, R.string.system)

            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<SystemOption> {
                override fun createFromParcel(parcel: Parcel): SystemOption {
                    // Must stay paired with the single writeInt in writeToParcel.
                    parcel.readInt()
                    return DEFAULT
                }

                override fun newArray(size: Int): Array<SystemOption?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Only a marker is written; reading always yields DEFAULT.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The region options under the names the choosers read. The registration dropdown lists them in
     * Country's order (Dutch, German, Belgian, as the account screen's region list does) and shows the
     * rows Second, Third, First; its preview starts on Second, the default (Dutch) option.
     */
    companion object {
        val EN_US: ThemeOption get() = DarkOption.DEFAULT
        val PT_BR: ThemeOption get() = SystemOption.DEFAULT
        val ES_ES: ThemeOption get() = LightOption.DEFAULT
        val First: ThemeOption get() = LightOption.DEFAULT
        val Second: ThemeOption get() = DarkOption.DEFAULT
        val Third: ThemeOption get() = SystemOption.DEFAULT
    }
}
