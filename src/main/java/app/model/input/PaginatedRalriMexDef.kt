package app.model.input

import graphql.ObjectType

/**
 * Schema definition for the PaginatedRalriMex object type, built with two empty lists.
 */
object PaginatedRalriMexDef {
  val definition: ObjectType = ObjectType(
    "PaginatedRalriMex",
    emptyList(),
    emptyList(),
  )
}
