/*
 * Holds the shared id, name and type selection that BabyNameRatingFields merges into its
 * BabyNameEntity fragment. selections returns this same list instance.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.IdType
import app.model.input.NameType
import app.model.input.StringType

object IdNameTypeFields {
  /**
   * All three entries are leaves with empty sub-selections.
   */
  val fields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "name",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "type",
      u_2.b(NameType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )


  /** The same list under the name the operations' selections read. */
  val selections: List<y_2> get() = fields
}
