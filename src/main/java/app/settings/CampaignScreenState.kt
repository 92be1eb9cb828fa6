/*
 * Holds the campaign screen's loading, empty and joined flags plus its CampaignData, and parcels
 * them by hand in a fixed order, with one int per flag and the campaign's strings written inline.
 */
package app.settings

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class CampaignScreenState(
    val isLoading: Boolean = false,
    val isEmptyCampaign: Boolean = false,
    val campaignData: CampaignData = CampaignData(),
    val campaignJoiningCompleted: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isEmptyCampaign) 1 else 0)
        campaignData.writeToParcel(dest, flags)
        dest.writeInt(if (campaignJoiningCompleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CampaignScreenState> {
        override fun createFromParcel(parcel: Parcel): CampaignScreenState {
            return CampaignScreenState(parcel)
        }

        override fun newArray(size: Int): Array<CampaignScreenState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero int reads as true. The reads follow writeToParcel exactly: isLoading,
     * isEmptyCampaign, the campaign's eight strings, then campaignJoiningCompleted.
     */
    private constructor(parcel: Parcel) : this(
        isLoading = parcel.readInt()!=0,
        isEmptyCampaign = parcel.readInt()!=0,
        campaignData = CampaignData.CREATOR.createFromParcel(parcel),
        campaignJoiningCompleted = parcel.readInt()!=0,
    )
}
