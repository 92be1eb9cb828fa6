/*
 * Selections for the video sponsor fragment: non-null content plus non-null integer height and
 * width, and a nullable sponsor that nests __typename and the shared Sponsor fragment.
 */
package app.fragments.sponsor

import app.model.input.IntType
import app.model.input.SponsorType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object VideoSponsorFields {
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
   * Unlike the image and article fragments, no field here takes arguments or an alias;
   * sponsorSelections is declared earlier so it is built before this list reads it.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = StringType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = IntType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sponsor",
      type = SponsorType.type
    ).selections(sponsorSelections)
    .build()
  )
}
