/*
 * Holds an HTML embed ad: required content, height and width, plus an optional sponsor.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Fragment

data class AdHtmlEmbed(
  val content: String,
  val height: Int,
  val width: Int,
  val sponsor: Sponsor?
) : Fragment.Data {
  data class Sponsor(
    val __typename: String,
    val sponsorFragment: SponsorFragment
  )
}
