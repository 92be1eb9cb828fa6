package app.model.input

import graphql.UnionType

/**
 * Exposes one UnionType named ImageUpdatedUnion, built from its name alone.
 */
object ImageUpdatedUnionType {
  val type: UnionType = UnionType(
       "ImageUpdatedUnion")
}
