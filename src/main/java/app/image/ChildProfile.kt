/*
 * Defines three child profile kinds under one sealed type, plus the Unborn entries that a
 * Pregnancy holds, all passed between Android components as Parcels. Each class writes its fields
 * in a fixed order in writeToParcel, and its CREATOR reads them back in exactly that order.
 * Adding, removing or reordering a field on one side but not the other misreads every later field.
 * Starchild and Child define equality and hashing by hand over all seven properties, while
 * Pregnancy and Unborn are data classes that get these generated.
 */
package app.image

import android.os.Parcel
import android.os.Parcelable
import app.model.input.Gender
import java.time.LocalDate

/**
 * Subtypes differ in which values may be null. Starchild allows a null name and dateOfBirth, Child
 * requires both, and Pregnancy requires dueDate.
 */
sealed class ChildProfile(): Parcelable {
    abstract val id: String
    abstract val name: String?
    abstract val avatarInfo: ImageInfo?
    abstract val newsletter: Boolean
    abstract val gender: Gender
    abstract val dateOfBirth: LocalDate?


    class Starchild(
        override val id: String,
        override val name: String?,
        override val avatarInfo: ImageInfo?,
        override val newsletter: Boolean,
        override val gender: Gender,
        val dueDate: LocalDate?,
        override val dateOfBirth: LocalDate?
    ) : ChildProfile() {
        // Reads in the same order writeToParcel writes. A 0 flag means no ImageInfo follows, and
        // any other int means one does.
        companion object CREATOR : Parcelable.Creator<Starchild> {
            override fun createFromParcel(parcel: Parcel): Starchild = Starchild(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                Gender.valueOf(parcel.readString()),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?
            )

            override fun newArray(size: Int): Array<Starchild?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            // The int flag comes before the ImageInfo so the reader knows whether ImageInfo's own
            // fields follow.
            if (avatarInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                avatarInfo.writeToParcel(out, flags)
            }
            // Written as 1 or 0, and read back as true for any nonzero value.
            out.writeInt(if (newsletter) { 1 } else { 0 })
            // Stored by constant name and restored with Gender.valueOf, which throws
            // IllegalArgumentException if the name matches no constant.
            out.writeString(gender.name)
            // LocalDate is Serializable, and a null date is written and read back as null.
            out.writeSerializable(dueDate)
            out.writeSerializable(dateOfBirth)
        }

        // The class check means a Starchild never equals a Child or a Pregnancy, even when every
        // field matches.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Starchild) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (avatarInfo != other.avatarInfo) return false
            if (newsletter != other.newsletter) return false
            if (gender != other.gender) return false
            if (dueDate != other.dueDate) return false
            if (dateOfBirth != other.dateOfBirth) return false

            return true
        }

        // Combines the same seven fields that equals compares, with a null field counting as 0, so
        // equal objects get equal hashes.
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (avatarInfo?.hashCode() ?: 0)
            result = 31 * result + newsletter.hashCode()
            result = 31 * result + gender.hashCode()
            result = 31 * result + (dueDate?.hashCode() ?: 0)
            result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Starchild(id=$id, name=$name, avatarInfo=$avatarInfo, newsletter=$newsletter, gender=$gender, dueDate=$dueDate, dateOfBirth=$dateOfBirth)"
        }
    }

    class Child(
        override val id: String,
        override val name: String,
        override val avatarInfo: ImageInfo?,
        override val newsletter: Boolean,
        override val gender: Gender,
        val dueDate: LocalDate?,
        override val dateOfBirth: LocalDate
    ) : ChildProfile() {
        companion object CREATOR : Parcelable.Creator<Child> {
            /**
             * The last cast is to non-null LocalDate, so a null dateOfBirth in the parcel would
             * throw here. writeToParcel below always writes a non-null dateOfBirth.
             */
            override fun createFromParcel(parcel: Parcel): Child = Child(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                Gender.valueOf(parcel.readString()),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate
            )

            override fun newArray(size: Int): Array<Child?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            if (avatarInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                avatarInfo.writeToParcel(out, flags)
            }
            out.writeInt(if (newsletter) { 1 } else { 0 })
            out.writeString(gender.name)
            out.writeSerializable(dueDate)
            out.writeSerializable(dateOfBirth)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Child) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (avatarInfo != other.avatarInfo) return false
            if (newsletter != other.newsletter) return false
            if (gender != other.gender) return false
            if (dueDate != other.dueDate) return false
            if (dateOfBirth != other.dateOfBirth) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (avatarInfo?.hashCode() ?: 0)
            result = 31 * result + newsletter.hashCode()
            result = 31 * result + gender.hashCode()
            result = 31 * result + (dueDate?.hashCode() ?: 0)
            result = 31 * result + dateOfBirth.hashCode()
            return result
        }

        override fun toString(): String {
            return "Child(id=$id, name=$name, avatarInfo=$avatarInfo, newsletter=$newsletter, gender=$gender, dueDate=$dueDate, dateOfBirth=$dateOfBirth)"
        }
    }

    /**
     * As a data class, its equals, hashCode and toString also cover the unborns list, so two
     * pregnancies differ if any Unborn differs.
     */
    data class Pregnancy(
        override val id: String,
        override val name: String?,
        override val avatarInfo: ImageInfo?,
        override val newsletter: Boolean,
        override val gender: Gender,
        val dueDate: LocalDate,
        override val dateOfBirth: LocalDate?,
        val unborns: ArrayList<Unborn>
    ) : ChildProfile() {
        companion object CREATOR : Parcelable.Creator<Pregnancy?> {
            override fun createFromParcel(parcel: Parcel): Pregnancy {
                return Pregnancy(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ImageInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    Gender.valueOf(parcel.readString()),
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate?,
                    parcel.readInt().let { size ->
                        ArrayList<Unborn>(size).apply {
                            // The count read just before sets both the list capacity and the
                            // number of Unborn records read. For example, a count of 2 is followed
                            // by two records of three strings each.
                            repeat(size) {
                                add(Unborn.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Pregnancy?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            if (avatarInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                avatarInfo.writeToParcel(out, flags)
            }
            out.writeInt(if (newsletter) { 1 } else { 0 })
            out.writeString(gender.name)
            out.writeSerializable(dueDate)
            out.writeSerializable(dateOfBirth)
            // The size must come before the elements so that createFromParcel knows how many
            // Unborn records to read.
            out.writeInt(unborns.size)
            unborns.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Holds one expected baby of a Pregnancy and is parcelled only inside its parent's list.
     */
    data class Unborn(
        val id: String,
        val name: String?,
        val gender: Gender
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Unborn> {
            override fun createFromParcel(parcel: Parcel): Unborn {
                return Unborn(
                    parcel.readString(),
                    parcel.readString(),
                    Gender.valueOf(parcel.readString())
                )
            }

            override fun newArray(size: Int): Array<Unborn?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the order id, name, gender name, which createFromParcel reads back in that same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(gender.name)
        }
    }
}
