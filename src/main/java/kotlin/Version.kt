/*
 * Holds a packed version number and orders versions by subtracting the packed values; equals and
 * hashCode use the same value.
 */
package kotlin

public class Version : Comparable<Version> {
    // 2.0.0 packed as (major shl 16) + (minor shl 8) + patch
    @JvmField
    public val value: Int = 131072

    /**
     * The sign gives the order; for example, against a packed 1.9.0 (65536 + 2304 = 67840) this
     * returns 131072 - 67840 = 63232, which is positive.
     */
    override fun compareTo(other: Version): Int = value - other.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false
        return value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString(): String = "2.0.0"

    public companion object {
        @JvmField
        public val CURRENT: Version = Version()
    }
}
