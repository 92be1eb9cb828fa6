package app.model.input

/**
 *
 * @param topicId ID
 */
data class DeleteFollowerInput(
  val topicId: String
)
