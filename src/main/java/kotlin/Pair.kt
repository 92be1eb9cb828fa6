/*
 * Immutable, serializable two-value tuple with value equality: equals compares first and second
 * with ==, so equal pairs also hash alike.
 */
package kotlin

import java.io.Serializable

public class Pair<out A, out B>(
    public val first: A,
    public val second: B
) : Serializable {

    override fun toString(): String = "($first, $second)"

    override fun hashCode(): Int {
        // A null component counts as 0; for example, first 1 and second 2 give 31 * 1 + 2 = 33.
        return 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pair<*, *>) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

}
