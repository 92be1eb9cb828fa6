/*
 * Names what a like targets by its id and LikeOnType.
 */
package app.model.input

data class CreateLikeInput(val likeOnId: String, val likeOnType: LikeOnType)
