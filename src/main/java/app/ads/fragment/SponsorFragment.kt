/*
 * Sponsor fragment data: required id and name, optional image.
 */
package app.ads.fragment

import com.apollographql.apollo3.api.Fragment

data class SponsorFragment(
  val id: String,
  val image: String?,
  val name: String
) : Fragment.Data
