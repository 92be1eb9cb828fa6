/*
 * Carries the content of a feed header and moves it between Android components as a Parcelable.
 * The content is an ad block, an optional sponsor, an introduction, a titled list of strings and
 * two further texts. Each nested type writes its own fields to the Parcel and has a Creator that
 * reads them back in exactly the same order. The outer writeToParcel and FeedHeaderContentCreator
 * chain those pieces together. A Parcel carries no field names, so any change to the order or
 * content of a writer must be mirrored in the matching reader. All types use hand-written value
 * equality.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Equality covers all six properties. sponsor is the only nullable one and the only part preceded
 * by a presence flag in the Parcel.
 */
class FeedHeaderContent(val ad: Ad, val sponsor: Sponsor?, val introduction: String, val items: Items, val before: String, val after: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedHeaderContent) {
            return false
        }
        if (this.ad != other.ad) {
            return false
        }
        if (this.sponsor != other.sponsor) {
            return false
        }
        if (this.introduction != other.introduction) {
            return false
        }
        if (this.items != other.items) {
            return false
        }
        if (this.before != other.before) {
            return false
        }
        return this.after == other.after
    }

    override fun hashCode(): Int {
        var result: Int = this.ad.hashCode()
        result = 31 * result + (this.sponsor?.hashCode() ?: 0)
        result = 31 * result + this.introduction.hashCode()
        result = 31 * result + this.items.hashCode()
        result = 31 * result + this.before.hashCode()
        return 31 * result + this.after.hashCode()
    }

    override fun toString(): String {
        return "FeedHeaderContent(ad=" + this.ad + ", sponsor=" + this.sponsor + ", introduction=" + this.introduction + ", items=" + this.items + ", before=" + this.before + ", after=" + this.after + ")"
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in this order: ad, the sponsor flag and sponsor, introduction, items, before, after.
     * FeedHeaderContentCreator reads the same sequence, and the nested writers append directly
     * into this same Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.ad.writeToParcel(out, flags)
        // A leading 0/1 flag marks whether a sponsor follows
        if (this.sponsor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // sponsor is a val, so the null check above smart-casts it to non-null here.
            this.sponsor.writeToParcel(out, flags)
        }
        out.writeString(this.introduction)
        this.items.writeToParcel(out, flags)
        out.writeString(this.before)
        out.writeString(this.after)
    }

    /**
     * Ad holds only non-null strings, written and read as five consecutive strings.
     */
    class Ad(val buttonLabel: String, val buttonUrl: String, val content: String, val image: String, val title: String) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Ad) {
                return false
            }
            if (this.buttonLabel != other.buttonLabel) {
                return false
            }
            if (this.buttonUrl != other.buttonUrl) {
                return false
            }
            if (this.content != other.content) {
                return false
            }
            if (this.image != other.image) {
                return false
            }
            return this.title == other.title
        }

        override fun hashCode(): Int {
            // Uses the same 31-based folding as the outer hashCode, nested into one expression.
            return (((((((this.buttonLabel.hashCode() * 31) + this.buttonUrl.hashCode()) * 31) + this.content.hashCode()) * 31) + this.image.hashCode()) * 31) + this.title.hashCode()
        }

        override fun toString(): String {
            return "Ad(buttonLabel=" + this.buttonLabel + ", buttonUrl=" + this.buttonUrl + ", content=" + this.content + ", image=" + this.image + ", title=" + this.title + ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.buttonLabel)
            out.writeString(this.buttonUrl)
            out.writeString(this.content)
            out.writeString(this.image)
            out.writeString(this.title)
        }

        class AdCreator : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                // Arguments are read in the order writeToParcel wrote them. The !! turns a null
                // string in the Parcel into a NullPointerException rather than a null field.
                return Ad(
                    buttonLabel = parcel.readString()!!,
                    buttonUrl =  parcel.readString()!!,
                    content = parcel.readString()!!,
                    image = parcel.readString()!!,
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Ad?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ad> = AdCreator()
        }
    }

    /**
     * Sponsor writes id, image and name in that order, and its creator reads them positionally in
     * the same order.
     */
    class Sponsor(val id: String, val image: String, val name: String) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Sponsor) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.image != other.image) {
                return false
            }
            return this.name == other.name
        }

        override fun hashCode(): Int {
            return (((this.id.hashCode() * 31) + this.image.hashCode()) * 31) + this.name.hashCode()
        }

        override fun toString(): String {
            return "Sponsor(id=" + this.id + ", image=" + this.image + ", name=" + this.name + ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.image)
            out.writeString(this.name)
        }

        class SponsorCreator : Parcelable.Creator<Sponsor> {
            override fun createFromParcel(parcel: Parcel): Sponsor {
                return Sponsor(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Sponsor?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sponsor> = SponsorCreator()
        }
    }

    /**
     * Items pairs a title with a list of strings; list equality compares elements in order.
     */
    class Items(val title: String, val list: List<String>) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Items) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            return this.list == other.list
        }

        override fun hashCode(): Int {
            return (this.title.hashCode() * 31) + this.list.hashCode()
        }

        override fun toString(): String {
            return "Items(title=" + this.title + ", list=" + this.list + ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.title)
            // The list is written as its length followed by its elements, which
            // createStringArrayList reads back as an ArrayList.
            out.writeStringList(this.list)
        }

        class ItemsCreator : Parcelable.Creator<Items> {
            override fun createFromParcel(parcel: Parcel): Items {
                // createStringArrayList returns null only when a null list was written, which the
                // !! rejects.
                return Items(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<Items?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Items> = ItemsCreator()
        }
    }

    /**
     * Rebuilds the outer object by running each nested creator on the same Parcel in turn, so each
     * one consumes exactly its own fields.
     */
    class FeedHeaderContentCreator : Parcelable.Creator<FeedHeaderContent> {
        override fun createFromParcel(parcel: Parcel): FeedHeaderContent {
            // Kotlin evaluates arguments left to right, which keeps the reads in write order. The
            // sponsor flag is read right after the ad, and when it is 0 no Sponsor fields are
            // consumed.
            return FeedHeaderContent(
                Ad.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Sponsor.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                Items.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedHeaderContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each Parcelable level has its own CREATOR; this outer one is the entry point for reading a
     * whole FeedHeaderContent.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedHeaderContent> = FeedHeaderContentCreator()
    }
}
