/*
 * Wraps the single user id that a friendship input refers to.
 */
package app.model.input

data class FriendshipInput(
    val userId: String
)
