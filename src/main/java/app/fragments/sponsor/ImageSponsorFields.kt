/*
 * Same shape as the article fragment but for image sponsors: the image field uses version
 * SIX_FIVE, and both it and url are non-null, while sponsor stays nullable and nests the shared
 * Sponsor fragment.
 */
package app.fragments.sponsor

import app.model.input.SponsorType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ImageSponsorFields {
  public val sponsorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsor",
      possibleTypes = listOf("Sponsor")
    ).selections(SponsorSummaryFields.selections)
    .build()
  )

  /**
   * The alias equals the field name, so the response key stays image; sponsorSelections is
   * declared first because it is read here.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = StringType.type.notNull()
    ).alias("image")
    .arguments(listOf(CompiledArgument.Builder(name="version", value="SIX_FIVE").build()))
    .build(),
    CompiledField.Builder(
      name = "url",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sponsor",
      type = SponsorType.type
    ).selections(sponsorSelections)
    .build()
  )
}
