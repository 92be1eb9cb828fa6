/*
 * List entry pairing a gender and an optional rating status with its BabyNameFeedItem and
 * __typename.
 */
package app.graphql.adapter4

import graphqlapi.CompositeType
import app.model.input.BabyNameRatingStatus
import app.model.input.Gender

data class BabyNameListItem(
    val __typename: String,
    val gender: Gender,
    val babyNameRatingStatus: BabyNameRatingStatus?,
    val babyNameFeedItem: BabyNameFeedItem
) : CompositeType
