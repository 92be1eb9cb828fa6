/*
 * Holds one checklist item's fields from a GraphQL response, with value-based equals, hashCode and
 * toString over all five fields; url is the only nullable one.
 */
package app.checklist2

import app.graphql.CompositeType

class ChecklistItemPartial(
    val id: String, val name: String, val userChecked: Boolean, val url: String?,
    val typename: String
) : CompositeType {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ChecklistItemPartial) return false
        // The chain returns false at the first differing field; url is compared null-aware, so two
        // null urls match.
        return if (id != other.id) false
        else if (name != other.name) false
        else if (userChecked != other.userChecked) false
        else if (url != other.url) false
        else typename == other.typename
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + userChecked.hashCode()
        // A null url adds 0, which keeps the hash consistent with equals treating two null urls as
        // equal.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + typename.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChecklistItemPartial(" +
                "id=" + id +
                ", name=" + name +
                ", userChecked=" + userChecked +
                ", url=" + url +
                ", __typename=" + typename +
                ')'
    }
}
