/*
 * Gives a flat selection for an item summary: id, name, a description and an avatar. The avatar is
 * fetched with the argument version set to SMALL, passed through ArgumentsFactory.of in the fifth
 * s_2 position.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.graphql.ArgumentsFactory
import app.model.input.IdType
import app.model.input.StringType

object ItemSummaryFields {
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
      "avatar",
      StringType.type,
      null,
      listOf(),
      ArgumentsFactory.of("version", "SMALL"),
      listOf(),
    ),
    s_2(
      "description",
      StringType.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

}
