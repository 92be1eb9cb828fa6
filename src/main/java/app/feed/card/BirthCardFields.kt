/*
 * Lists the flat GraphQL selection for a birth card: its ids, rating status, cover and image URLs,
 * size, status, tags, title and the URLs for viewing, editing and sharing. Every entry is a leaf,
 * so each s_2 call ends with an empty sub-selection list, and no __typename or fragment is
 * requested.
 */
package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.BirthCardRating
import app.model.input.CardAvailability
import app.model.input.CardStatus
import app.model.input.IdType
import app.model.input.StringType

object BirthCardFields {
  /**
   * Entries keep the order they are listed in. A new field needs another s_2 entry with the same
   * six-argument shape: a name, a type, null, two empty lists and an empty sub-selection.
   */
  val fields: List<y_2> = listOf(
    s_2(
      "birthCardId",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "birthCardRatingStatus",
      BirthCardRating.type,
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "coverUrl",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "images",
      u_2.b(u_2.a(u_2.b(StringType.type))),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "size",
      u_2.b(CardStatus.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "status",
      u_2.b(CardAvailability.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "tags",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "title",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "url",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "detailViewUrl",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "editUrl",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    s_2(
      "shareUrl",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

}
