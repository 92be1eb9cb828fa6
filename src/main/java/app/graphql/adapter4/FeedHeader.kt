/*
 * Immutable fragment data for a feed header: required identity, offset, unit and year, optional
 * development texts and image, and a nullable nested object holding further optional fruit and
 * period fields.
 */
package app.graphql.adapter4

import app.model.input.FeedUnit
import com.apollographql.apollo3.api.Fragment

data class FeedHeader(
    val __typename: String,
    val id: String,
    val offset: Int,
    val unit: FeedUnit,
    val year: Int,
    val developmentImage: String?,
    val developmentTitle: String?,
    val developmentSubtitle: String?,
    val onPregnantFeedHeader: FeedHeader.OnPregnantFeedHeader?,
) : Fragment.Data {
    data class OnPregnantFeedHeader(
        val pelrivoId: String?,
        val fruitImage: String?,
        val fruitTitle: String?,
        val fruitSubtitle: String?,
        val fruitSize: String?,
        val fruitWeight: String?,
        val periodImage: String?,
        val periodTitle: String?,
        val periodSubtitle: String?,
    )
}
