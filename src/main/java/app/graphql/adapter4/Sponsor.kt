/*
 * Plain value holding a sponsor's required id and name and nullable image.
 */
package app.graphql.adapter4

import app.graphql.CompositeType

data class Sponsor(
    val id: String,
    val image: String?,
    val name: String
) : CompositeType
