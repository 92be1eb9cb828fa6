package app.model.input

/**
 *
 * @param day The day the card happened
 * @param id ID
 * @param position The position of the card in the feed day
 */
data class CardsCursor(
  val day: Int,
  val id: String,
  val position: Int
)
