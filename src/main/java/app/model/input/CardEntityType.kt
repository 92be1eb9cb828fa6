package app.model.input

/**
 * Built through T.M_2 with its name and its key field: the cache keeps one record per card id, which the
 * feed's pages and a card fetched alone share.
 */
object CardEntityType {
  val type: T.M_2 = T.M_2("CardEntity", listOf("id"))
}
