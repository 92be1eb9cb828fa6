/*
 * Models separator entries of a list as a sealed Listable with two cases: a plain one, and one
 * that also carries a last seen day. Both derive their cardId from the separator id given at
 * construction. Each case compares equal only to instances of its own type.
 */
package app.model

/**
 * The stored id prefixes the given value, so a separatorId of "5" yields cardId "day_separator_5".
 */
sealed class DaySeparator(separatorId: String) : Listable {
    val id: String = "day_separator_$separatorId"
    override val cardId: String get() = id

    class WithoutUnreadMessages(id: String, override val day: Int) : DaySeparator(id) {
        val separatorId: String = id

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WithoutUnreadMessages) {
                return false
            }
            if (this.separatorId != other.separatorId) {
                return false
            }
            return this.day == other.day
        }

        override fun hashCode(): Int {
            return (this.separatorId.hashCode() * 31) + this.day.hashCode()
        }

        override fun toString(): String {
            return "WithoutUnreadMessages(id=" + this.separatorId + ", day=" + this.day + ")"
        }
    }

    /**
     * Adds lastSeenDay to equality and hashing. An instance of this case never equals a
     * WithoutUnreadMessages, even when the id and day are the same.
     */
    class WithUnreadMessages(id: String, override val day: Int, val lastSeenDay: Int) : DaySeparator(id) {
        val separatorId: String = id

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is WithUnreadMessages) {
                return false
            }
            if (this.separatorId != other.separatorId) {
                return false
            }
            if (this.day != other.day) {
                return false
            }
            return this.lastSeenDay == other.lastSeenDay
        }

        override fun hashCode(): Int {
            return (((this.separatorId.hashCode() * 31) + this.day.hashCode()) * 31) + this.lastSeenDay.hashCode()
        }

        override fun toString(): String {
            return "WithUnreadMessages(id=" + this.separatorId + ", day=" + this.day + ", lastSeenDay=" + this.lastSeenDay + ")"
        }
    }
}
