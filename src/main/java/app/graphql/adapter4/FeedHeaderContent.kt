/*
 * Immutable fragment data for header content: optional ad, content and list fields, plus a
 * nullable sponsor whose id and name are required and whose image is optional.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment

data class FeedHeaderContent(
    val adButtonLabel: String?,
    val adButtonUrl: String?,
    val adContent: String?,
    val adImage: String?,
    val adTitle: String?,
    val contentBox: String?,
    val contentIntroduction: String?,
    val contentList: List<String?>?,
    val contentOne: String?,
    val contentTwo: String?,
    val sponsor: Sponsor?,
) : Fragment.Data {
    data class Sponsor(
        val id: String,
        val image: String?,
        val name: String,
    )
}
