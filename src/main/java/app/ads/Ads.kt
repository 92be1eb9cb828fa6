/*
 * Defines the Ads query for Apollo. document() is the text that is sent, adapter() parses the
 * reply into AdsData, and rootField() gives the compiled selections that the normalized cache
 * uses. The query has no variables, so serializeVariables writes nothing and every instance equals
 * every other. Each Ad row carries the common fields plus image, htmlEmbed and article, which
 * match the three fragment spreads in the document.
 */
package app.ads

import ads.selections.AdSelectionSets
import app.ads.fragment.AdArticle
import app.ads.fragment.AdHtmlEmbed
import app.ads.fragment.AdImage
import app.ads.graphql.AdsResponseAdapter
import app.graphql.adapter7.FEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The house ads of every campaign, with the image, HTML-embed or article part that each ad's type
 * has. The query declares no variables.
 */
class Ads : Query<Ads.AdsData> {
  override fun document(): String =
    "query Ads { ads { __typename id name trackingKey trackingLabel maxImpressionsPerDay weight displayAt ...AdImage ...AdHtmlEmbed ...AdArticle } }  fragment SponsorFragment on Sponsor { id image(version: SMALL) name }  fragment AdImage on AdImage { image(version: SIX_FIVE) url sponsor { __typename ...SponsorFragment } }  fragment AdHtmlEmbed on AdHtmlEmbed { content height width sponsor { __typename ...SponsorFragment } }  fragment AdArticle on AdArticle { articleImage: image(version: THREE_TWO) label title body buttonUrl buttonLabel sponsor { __typename ...SponsorFragment } }"

  override fun name(): String = "Ads"

  override fun id(): String = "Ads"

  /**
   * Equality depends on the class alone, and hashCode follows the same rule, since there are no
   * variables to compare.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj(false) reads the data object without buffering it first.
   */
  override fun adapter(): Adapter<AdsData> = AdsResponseAdapter.obj(false)

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder("RootQueryType").build()).selections(AdSelectionSets.adsRootSelections).build()

  /**
   * The entries of ads are nullable, so the list may hold null rows beside parsed ads.
   */
  data class AdsData(val ads: List<Ad?>) : Query.Data

  data class Ad(
    val typename: String,
    val id: String,
    val name: String,
    val trackingKey: String,
    val trackingLabel: String?,
    val maxImpressionsPerDay: Int,
    val weight: Int,
    val displayAt: List<FEnum>?,
    val image: AdImage?,
    val htmlEmbed: AdHtmlEmbed?,
    val article: AdArticle?,
  )
}
