/*
 * Lists the Sponsor fields shared by the article, image and video fragments, which apply them
 * inside a fragment on type Sponsor.
 */
package app.fragments.sponsor

import app.model.input.IdType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object SponsorSummaryFields {
  /**
   * id and name are non-null; image is nullable and requested with version SMALL, without an
   * alias.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = StringType.type
    ).arguments(listOf(CompiledArgument.Builder(name="version", value="SMALL").build()))
    .build(),
    CompiledField.Builder(
      name = "name",
      type = StringType.type.notNull()
    ).build()
  )
}
