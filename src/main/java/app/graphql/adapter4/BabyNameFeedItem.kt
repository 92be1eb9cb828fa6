/*
 * Immutable feed entry holding an id, a name and a FeedItemType.
 */
package app.graphql.adapter4

import graphqlapi.CompositeType
import app.model.input.FeedItemType

data class BabyNameFeedItem(
    val id: String,
    val name: String,
    val type: FeedItemType
) : CompositeType
