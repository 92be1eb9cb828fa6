/*
 * Lists what the me field selects on CurrentUser. These are scalar profile fields, each typed with
 * its scalar or enum wrapper and marked notNull where the value is required, followed by a
 * fragment that adds ChildrenSelections_childrenSelections. meQuerySelections then places this
 * list under the me field, whose type carries no notNull wrapper, so the whole user may come back
 * null.
 */
package app.graphql.selections

import app.feed.card.ChildrenSelections_childrenSelections
import app.model.input.BooleanType
import app.model.input.CurrentUserType
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.SignUpPhase
import app.model.input.StringType
import app.model.input.UserLocale

object CurrentUserQuery {
  /**
   * The avatar entry passes version as the literal SMALL through argumentList rather than a
   * variable, so the size cannot be chosen by the caller. The trailing fragment is bound to the
   * CurrentUser parent type, so the children fields merge in only on that type.
   */
  val currentUserSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "id",
      type = notNull(IdType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "partnerId",
      type = IdType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "insertedAt",
      type = notNull(DateTimeScalarType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "locale",
      type = notNull(UserLocale.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "email",
      type = StringType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "avatar",
      type = StringType.type,
      arguments = argumentList("version" to "SMALL"),
      selections = emptyList(),
    ),
    CompiledField(
      name = "username",
      type = StringType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "signUpPhase",
      type = SignUpPhase.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "wishToConceive",
      type = notNull(BooleanType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "bio",
      type = StringType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "canChangeUsername",
      type = notNull(BooleanType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "partnerId",
      type = IdType.type,
      selections = emptyList(),
    ),
    FragmentSelection(
      fields = ChildrenSelections_childrenSelections,
      name = "selections",
      parentType = "CurrentUser",
      possibleTypes = listOf(
        "CurrentUser"
      ),
      selections = ChildrenSelections_childrenSelections,
    )
  )

  /**
   * me is typed with CurrentUserType.type and no notNull, so a response may hold null here.
   * currentUserSelections must stay declared above this property, since the object initializes
   * properties in source order.
   */
  val meQuerySelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "me",
      type = CurrentUserType.type,
      selections = currentUserSelections,
    )
  )
}
