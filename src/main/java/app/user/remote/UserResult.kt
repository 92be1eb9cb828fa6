package app.user.remote

/**
 * What UserRepository.loadMe answers: the signed-in user, or Failure for any error.
 */
sealed class UserResult {
    object Failure : UserResult()
    data class Success(val user: User) : UserResult()
}

/** The signed-in user as loadMe maps it; avatar falls back to the default image. */
data class User(
    val id: String,
    val partnerId: String?,
    val avatar: String,
    val username: String?,
    val bio: String?,
)
