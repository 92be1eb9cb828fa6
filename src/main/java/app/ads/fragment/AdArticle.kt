/*
 * Holds the article ad fields, all nullable, plus an optional sponsor that pairs a __typename with
 * SponsorFragment data.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Fragment

data class AdArticle(
  val articleImage: String?,
  val label: String?,
  val title: String?,
  val body: String?,
  val buttonUrl: String?,
  val buttonLabel: String?,
  val sponsor: Sponsor?
) : Fragment.Data {
  data class Sponsor(
    val __typename: String,
    val sponsorFragment: SponsorFragment
  )
}
