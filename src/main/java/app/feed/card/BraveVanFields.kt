package app.feed.card

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.graphql.FragmentSelection
import app.model.input.ChildEntityType
import app.model.input.IdType
import app.model.input.StringType

/**
 * The single-id lists each feed one type condition in childFields. They must all be declared above
 * childFields and braveVanFields, since properties initialise in order.
 */
object BraveVanFields {
  val idFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  val childIdFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  val bellyCardFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  val childCardFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  val symptomCardFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  val milestoneCardFields: List<y_2> = listOf(
    s_2(
      "id",
      u_2.b(IdType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    )
  )

  /**
   * The ChildEntity fragment covers Child, Starchild and Unborn. __typename tells which of the
   * three came back.
   */
  val braveVanFields: List<y_2> = listOf(
    s_2(
      "__typename",
      u_2.b(StringType.type),
      null,
      listOf(),
      listOf(),
      listOf(),
    ),
    FragmentSelection.build(
      ChildProfileSelections_childrenUnionSelections,
      "selections",
      "ChildEntity",
      listOf("Child", "Starchild", "Unborn"),
      ChildProfileSelections_childrenUnionSelections,
    )
  )

  /**
   * The BraveVanEntity condition lists all five card types, so its id selection applies whichever
   * concrete card arrives. child nests braveVanFields, which must initialise first.
   */
  val childFields: List<y_2> = listOf(
    s_2(
      "__typename",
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
    t_2(
      "BellyPictureBraveVan",
      listOf("BellyPictureBraveVan"),
      idFields,
    ),
    t_2(
      "ChildPictureBraveVan",
      listOf("ChildPictureBraveVan"),
      childIdFields,
    ),
    t_2(
      "BraveVanEntity",
      listOf("BellyPictureBraveVan","ChildPictureBraveVan","EventBraveVan","MilestoneBraveVan","SymptomBraveVan"),
      bellyCardFields,
    ),
    t_2(
      "EventBraveVan",
      listOf("EventBraveVan"),
      childCardFields,
    ),
    t_2(
      "SymptomBraveVan",
      listOf("SymptomBraveVan"),
      symptomCardFields,
    ),
    t_2(
      "MilestoneBraveVan",
      listOf("MilestoneBraveVan"),
      milestoneCardFields,
    ),
    s_2(
      "child",
      u_2.b(ChildEntityType.type),
      null,
      listOf(),
      listOf(),
      braveVanFields,
    )
  )

  /** The fragment's root selection set (childFields), under the name the operations' selections read. */
  val selections: List<y_2> get() = childFields
}
