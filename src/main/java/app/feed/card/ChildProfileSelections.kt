/*
 * Describes the three child variants, Unborn, Child and Starchild, as separate field lists and
 * joins them in childrenUnionSelections, which asks for __typename, id and avatar on every entry
 * and then adds one t_2 entry per variant holding that variant's list. Every list requests avatar
 * with the same version SMALL argument from ArgumentsFactory. The variant lists must be declared
 * above childrenUnionSelections, because top-level properties initialize in file order.
 */
@file:JvmName("ChildProfileSelections")

package app.feed.card

import T.s_2
import T.t_2
import T.u_2
import T.y_2
import app.model.input.Gender
import app.model.input.BooleanType
import app.model.input.DateScalarType
import app.model.input.IdType
import app.model.input.StringType
import graphql.ArgumentsFactory

// Compiled GraphQL selection sets for the child entity variants (unborn, child, starchild).
@JvmField
val ChildProfileSelections_unbornSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("dueDate", u_2.b(DateScalarType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("name", StringType.type, "foetusName", emptyList(), emptyList(), emptyList()),
    s_2("gender", u_2.b(Gender.type), null, emptyList(), emptyList(), emptyList()),
    s_2("newsletter", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("avatar", StringType.type, null, emptyList(), ArgumentsFactory.arguments("version", "SMALL"), emptyList()),
  )

/**
 * Passes childName and dueDateChild as third arguments, while the unborn list uses foetusName and
 * the starchild list uses starchildName, dateOfBirthStarchild and dueDateStarchild; name and the
 * dates get a different type expression in each list, so each variant's values come under a
 * distinct string.
 */
@JvmField
val ChildProfileSelections_childSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("dateOfBirth", u_2.b(DateScalarType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("dueDate", DateScalarType.type, "dueDateChild", emptyList(), emptyList(), emptyList()),
    s_2("name", u_2.b(StringType.type), "childName", emptyList(), emptyList(), emptyList()),
    s_2("gender", u_2.b(Gender.type), null, emptyList(), emptyList(), emptyList()),
    s_2("newsletter", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("avatar", StringType.type, null, emptyList(), ArgumentsFactory.arguments("version", "SMALL"), emptyList()),
  )

/**
 * Unlike the child list, name and both dates here use a bare type, and only id, gender and
 * newsletter are wrapped in u_2.b.
 */
@JvmField
val ChildProfileSelections_starchildSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("name", StringType.type, "starchildName", emptyList(), emptyList(), emptyList()),
    s_2("dateOfBirth", DateScalarType.type, "dateOfBirthStarchild", emptyList(), emptyList(), emptyList()),
    s_2("dueDate", DateScalarType.type, "dueDateStarchild", emptyList(), emptyList(), emptyList()),
    s_2("gender", u_2.b(Gender.type), null, emptyList(), emptyList(), emptyList()),
    s_2("newsletter", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("avatar", StringType.type, null, emptyList(), ArgumentsFactory.arguments("version", "SMALL"), emptyList()),
  )

/**
 * id and avatar appear both here and in every variant list, so a change to avatar's argument must
 * be made in all four places to keep them identical.
 */
@JvmField
val ChildProfileSelections_childrenUnionSelections: List<y_2> =
  listOf(
    s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("avatar", StringType.type, null, emptyList(), ArgumentsFactory.arguments("version", "SMALL"), emptyList()),
    t_2(
      "Unborn",
      listOf("Unborn"),
      ChildProfileSelections_unbornSelections,
    ),
    t_2(
      "Child",
      listOf("Child"),
      ChildProfileSelections_childSelections,
    ),
    t_2(
      "Starchild",
      listOf("Starchild"),
      ChildProfileSelections_starchildSelections,
    ),
  )
