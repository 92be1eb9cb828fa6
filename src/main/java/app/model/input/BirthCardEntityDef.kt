/*
 * Declares the BirthCardEntity object type with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object BirthCardEntityDef {
  val definition: ObjectType = ObjectType(
    "BirthCardEntity",
    emptyList(),
    emptyList(),
  )
}
