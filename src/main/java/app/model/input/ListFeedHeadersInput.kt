/*
 * One required ContentCardUpdateScope named type, with no default, so callers must always supply
 * it.
 */
package app.model.input

data class ListFeedHeadersInput(
  val type: ContentCardUpdateScope
)
