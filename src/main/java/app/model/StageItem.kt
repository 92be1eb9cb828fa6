/*
 * Models two kinds of stage as list items that pass through a Parcel. Each stage writes its id,
 * its TimeUnit offset as a nested Parcelable and its year, then calls writeToParcel on each info
 * directly, so the infos sit inline with no type tag. Each stage's creator reads these back in the
 * same order on the same Parcel. Apart from the @Parcelize TimeUnit, every write is hand-written
 * and paired with a creator, so any field change needs matching edits on both sides.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Data model for an item representing a stage
 * */
@Immutable
@Stable
sealed class StageItem : Listable, Parcelable {
    // Offset of a stage, counted in months or in weeks
    sealed class TimeUnit : Parcelable {
        /**
         * Count in the unit the subclass names: months for Month and weeks for Week.
         */
        abstract val value: Int

        @Parcelize
        data class Month(
            override val value: Int
        ) : TimeUnit()

        @Parcelize
        data class Week(
            override val value: Int
        ) : TimeUnit()
    }

    sealed class StageInfo : Parcelable {
        /**
         * Shared by all info kinds and written first in the order image, title, subtitle, even
         * though subtitle is declared before title here.
         */
        abstract val image: String

        abstract val subtitle: String

        abstract val title: String

        /**
         * The parcel form is five strings: the shared three, then size and weight.
         */
        data class FruitInfo(
            override val image: String,
            override val title: String,
            override val subtitle: String,
            val size: String,
            val weight: String
        ) : StageInfo() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(image)
                out.writeString(title)
                out.writeString(subtitle)
                out.writeString(size)
                out.writeString(weight)
            }

            override fun describeContents(): Int = 0

            class FruitInfoCreator : Parcelable.Creator<StageItem.StageInfo.FruitInfo> {
                /**
                 * with(values) points each readString() at this Parcel; arguments are evaluated
                 * left to right, so the nth read fills the nth constructor slot.
                 */
                override fun createFromParcel(values: Parcel): StageItem.StageInfo.FruitInfo = with(values) {
                    StageItem.StageInfo.FruitInfo(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }

                /**
                 * Returns an array of nulls of the given size, as Parcelable.Creator requires.
                 */
                override fun newArray(size: Int): Array<StageItem.StageInfo.FruitInfo?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FruitInfo> = FruitInfoCreator()
            }
        }

        data class PeriodInfo(
            override val image: String,
            override val title: String,
            override val subtitle: String,
            val pelrivoId: String,
        ) : StageInfo() {
            /**
             * Write order must match PeriodInfoCreator's reads: image, title, subtitle,
             * pelrivoId.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(image)
                out.writeString(title)
                out.writeString(subtitle)
                out.writeString(pelrivoId)
            }

            override fun describeContents(): Int = 0

            class PeriodInfoCreator : Parcelable.Creator<StageItem.StageInfo.PeriodInfo> {
                override fun createFromParcel(values: Parcel): StageItem.StageInfo.PeriodInfo = with(values) {
                    StageItem.StageInfo.PeriodInfo(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!
                    )
                }

                override fun newArray(size: Int): Array<StageItem.StageInfo.PeriodInfo?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PeriodInfo> = PeriodInfoCreator()
            }
        }

        /**
         * The only info kind both stages contain; its parcel form is just the shared three
         * strings.
         */
        data class DevelopmentInfo(
            override val image: String,
            override val title: String,
            override val subtitle: String
        ) : StageInfo() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(image)
                out.writeString(title)
                out.writeString(subtitle)
            }

            override fun describeContents(): Int = 0

            class DevelopmentInfoCreator : Parcelable.Creator<StageItem.StageInfo.DevelopmentInfo> {
                /**
                 * Both stage creators call this right after reading year, so these three reads
                 * belong to both stage layouts.
                 */
                override fun createFromParcel(values: Parcel): StageItem.StageInfo.DevelopmentInfo =
                    with(values) {
                        StageItem.StageInfo.DevelopmentInfo(
                            readString()!!,
                            readString()!!,
                            readString()!!
                        )
                    }

                override fun newArray(size: Int): Array<StageItem.StageInfo.DevelopmentInfo?> = arrayOfNulls(
                    size
                )
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DevelopmentInfo> = DevelopmentInfoCreator()
            }
        }
    }

    /**
     * Every stage returns an empty card id; final stops PregnantStage and ChildStage from supplying their
     * own.
     */
    final override val cardId: String
        get() = ""

    /**
     * Set to -1 for every stage and final, so neither stage can change it.
     */
    final override val day: Int = -1

    /**
     * Written first to the Parcel by both stages.
     */
    abstract val id: String

    /**
     * Written with writeParcelable, which records the concrete class, so Month and Week are told
     * apart on read without any tag in this code.
     */
    abstract val offset: TimeUnit

    abstract val year: Int

    // PREGNANT STAGE
    data class PregnantStage(
        override val id: String,
        override val offset: TimeUnit,
        override val year: Int,
        val developmentInfo: StageInfo.DevelopmentInfo,
        val fruitInfo: StageInfo.FruitInfo,
        val periodInfo: StageInfo.PeriodInfo,
    ) : StageItem() {
        /**
         * For PregnantStage(id, Week(12), year, ...) the Parcel holds id, Week with its class
         * name, year, then the development, fruit and period strings back to back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeParcelable(offset, flags)
            out.writeInt(year)
            // Called directly rather than through writeParcelable, so no class name precedes the
            // info block.
            developmentInfo.writeToParcel(out, flags)
            fruitInfo.writeToParcel(out, flags)
            // Each info is written inline without a class name, so PregnantStageCreator must read them
            // back in this same order: development, fruit, then period.
            periodInfo.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        class PregnantStageCreator : Parcelable.Creator<PregnantStage> {
            /**
             * Each info creator consumes exactly the strings its writeToParcel wrote, leaving the
             * Parcel at the start of the next block.
             */
            override fun createFromParcel(values: Parcel): PregnantStage = with(values) {
                // This class's loader is passed so Month or Week can be found; the !! throws if
                // the offset comes back null.
                PregnantStage(
                    readString()!!,
                    readParcelable<StageItem.TimeUnit>(PregnantStage::class.java.classLoader)!!,
                    readInt(),
                    StageItem.StageInfo.DevelopmentInfo.CREATOR.createFromParcel(this),
                    StageItem.StageInfo.FruitInfo.CREATOR.createFromParcel(this),
                    StageItem.StageInfo.PeriodInfo.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<PregnantStage?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PregnantStage> = PregnantStageCreator()
        }

    }

    // CHILD STAGE
    data class ChildStage(
        override val id: String,
        override val offset: TimeUnit,
        override val year: Int,
        val developmentInfo: StageInfo.DevelopmentInfo
    ) : StageItem() {
        /**
         * ChildStage writes only developmentInfo after the shared fields, matching the four reads in
         * ChildStageCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeParcelable(offset, flags)
            out.writeInt(year)
            // A ChildStage parcel stops after this block, so it is shorter than a PregnantStage
            // one and each must be read by its own creator.
            developmentInfo.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        class ChildStageCreator : Parcelable.Creator<ChildStage> {
            override fun createFromParcel(values: Parcel): ChildStage = with(values) {
                ChildStage(
                    readString()!!,
                    readParcelable<StageItem.TimeUnit>(ChildStage::class.java.classLoader)!!,
                    readInt(),
                    StageItem.StageInfo.DevelopmentInfo.CREATOR.createFromParcel(this),
                )
            }

            override fun newArray(size: Int): Array<ChildStage?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChildStage> = ChildStageCreator()
        }
    }

}
