/*
 * Builds Apollo compiled selection sets for the article sponsor fragment: selections lists the
 * article fields, and its sponsor field nests sponsorSelections, which asks for __typename and
 * applies SponsorSummaryFields.selections only when the object's type is Sponsor.
 * sponsorSelections is declared above selections so it is already built when selections reads it.
 */
package app.fragments.sponsor

import app.model.input.SponsorType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ArticleSponsorFields {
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
   * The image field is requested with version THREE_TWO and returned under the key articleImage,
   * not image; every field here is nullable, including sponsor.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = StringType.type
    ).alias("articleImage")
    .arguments(listOf(CompiledArgument.Builder(name="version", value="THREE_TWO").build()))
    .build(),
    CompiledField.Builder(
      name = "label",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "buttonUrl",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "buttonLabel",
      type = StringType.type
    ).build(),
    CompiledField.Builder(
      name = "sponsor",
      type = SponsorType.type
    ).selections(sponsorSelections)
    .build()
  )
}
