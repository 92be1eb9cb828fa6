/*
 * Holds one campaign's text, link and image address as an immutable value that Compose may treat
 * as stable, and writes its Parcelable form by hand. writeToParcel and the private Parcel
 * constructor work as a pair. Each field is written and read back in the same fixed order, with
 * the nested CampaignLink placed inline in the middle of the stream, so the two sides must always
 * change together.
 */
package app.settings

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class CampaignData(
    val campaignName: String = "",
    val title: String = "",
    val description: String = "",
    val policy: String = "",
    val disclaimer: String = "",
    val link: CampaignLink = CampaignLink(),
    val imageUrl: String = "",
) : Parcelable {
    @Immutable
    @Stable
    data class CampaignLink(
        val text: String = "",
        val url: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<CampaignLink> {
            override fun createFromParcel(parcel: Parcel): CampaignLink {
                return CampaignLink(parcel)
            }

            override fun newArray(size: Int): Array<CampaignLink?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads text, then url, in the order writeToParcel wrote them; a null string in the Parcel
         * makes !! throw NullPointerException.
         */
        private constructor(parcel: Parcel) : this(
            text = parcel.readString()!!,
            url = parcel.readString()!!,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignName)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(policy)
        dest.writeString(disclaimer)
        // The link is written inline with no class header, so the reader must call CampaignLink's
        // creator directly at this same position; this adds two strings, for eight strings in all.
        link.writeToParcel(dest, flags)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<CampaignData> {
        override fun createFromParcel(parcel: Parcel): CampaignData {
            return CampaignData(parcel)
        }

        override fun newArray(size: Int): Array<CampaignData?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        campaignName = parcel.readString()!!,
        title = parcel.readString()!!,
        description = parcel.readString()!!,
        policy = parcel.readString()!!,
        disclaimer = parcel.readString()!!,
        link = CampaignLink.CREATOR.createFromParcel(parcel),
        imageUrl = parcel.readString()!!,
    )
}
