/*
 * Holds one author's required id and name and optional avatar and description.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment

data class Author(
    val id: String,
    val name: String,
    val avatar: String?,
    val description: String?
) : Fragment.Data
