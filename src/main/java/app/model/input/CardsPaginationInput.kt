package app.model.input

/**
 * Objects which can be used to navigate through all cards
 * @param cursor Cursor for pagination, points to the position where we need to start reading cards from
 * @param direction The direction of the pagination
 * @param maxDay The last day of the time span the user wants to read
 * @param size The size of the desired list
 * @param target The type of the pagination
 */
data class CardsPaginationInput(
  val cursor: T.Optional<CardsCursor>,
  val direction: T.Optional.Present<DirectionEnum>,
  val maxDay: Int,
  val size: Int,
  val target: Target2
)
