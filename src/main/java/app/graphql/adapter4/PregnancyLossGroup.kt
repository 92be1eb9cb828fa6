/*
 * Group fragment data whose optional member can be replaced by withMember, which returns a
 * modified copy.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment

data class PregnancyLossGroup(
    val id: String,
    val member: Member?,
    val memberCount: Int,
    val name: String
) : Fragment.Data {
    data class Member(
        val id: String
    )

    fun withMember(member: Member?) = copy(member = member)
}
