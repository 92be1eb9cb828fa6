package app.model.input

/**
 *
 * @param likeOnId Likeable Entity Id
 * @param likeOnType Likeable Entity Type
 */
data class ListLikesInput(
  val likeOnId: String,
  val likeOnType: LikeOnType,
  val orderBy: LikeOrder = LikeOrder.INSERTED_AT_DESC
)
