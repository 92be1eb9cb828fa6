/*
 * Carries one required userId; equality and hashing depend on it alone.
 */
package app.model.input

data class IgnoreFriendshipRequestInput(val userId: String)
