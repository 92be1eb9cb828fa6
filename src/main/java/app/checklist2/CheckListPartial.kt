/*
 * Holds one check list's fields from a GraphQL response, with value-based equals, hashCode and
 * toString that all cover the same six fields.
 */
package app.checklist2

import app.graphql.CompositeType

class CheckListPartial(
    val checkListItemCount: Int, val icon: String?, val id: String, val name: String,
    val userCheckedCount: Int, val typename: String
) : CompositeType {

    /**
     * Equal only when all six fields match; icon uses Kotlin's null-aware !=, so two null icons
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is CheckListPartial) return false
        if (checkListItemCount != other.checkListItemCount) return false
        if (icon != other.icon) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (userCheckedCount != other.userCheckedCount) return false
        if (typename != other.typename) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = checkListItemCount
        // A null icon adds 0, so a count of 2 with no icon gives 31 * 2 + 0 = 62 before id is
        // mixed in.
        hash = 31 * hash + (if (icon != null) icon.hashCode() else 0)
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + name.hashCode()
        hash = 31 * hash + userCheckedCount
        hash = 31 * hash + typename.hashCode()
        return hash
    }

    override fun toString(): String {
        return "CheckListPartial(" +
                "checkListItemCount=" + checkListItemCount +
                ", icon=" + icon +
                ", id=" + id +
                ", name=" + name +
                ", userCheckedCount=" + userCheckedCount +
                ", __typename=" + typename +
                ')'
    }
}
