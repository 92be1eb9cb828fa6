package app.model.input

/**
 *
 * @param likeOnId Likeable Entity Id
 * @param likeOnType Likeable Entity Type
 */
data class DeleteLikeInput(
  val likeOnId: String,
  val likeOnType: LikeOnType
)
