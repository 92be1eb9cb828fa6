/*
 * Lists the leaf fields of a name-search setting: the gender, three boolean name-length flags for
 * long, medium and short names, and the surname with its visibility flag.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.BooleanType
import app.model.input.Gender2
import app.model.input.StringType

object NameSearchFields {
  /**
   * gender uses Gender2.type here, not the Gender type that BabyNameRatingFields uses.
   */
  val fields: List<y_2> = listOf(
    s_2(
      "gender",
      u_2.b(Gender2.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "nameLengthLong",
      u_2.b(BooleanType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "nameLengthMedium",
      u_2.b(BooleanType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "nameLengthShort",
      u_2.b(BooleanType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "surname",
      StringType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "surnameVisible",
      u_2.b(BooleanType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

}
