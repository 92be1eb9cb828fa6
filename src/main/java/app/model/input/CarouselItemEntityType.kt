/*
 * Holds one shared Apollo ObjectType named CarouselItemEntity, built with both trailing lists
 * empty.
 */
package app.model.input

object CarouselItemEntityType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("CarouselItemEntity", emptyList(), emptyList())

  class CarouselItemEntityExtras
}
