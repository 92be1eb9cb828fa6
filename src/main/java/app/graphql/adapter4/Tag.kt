/*
 * Plain value pairing a tag's id with its display name; both are required.
 */
package app.graphql.adapter4

import app.graphql.CompositeType

data class Tag(
    val id: String,
    val displayName: String
) : CompositeType
