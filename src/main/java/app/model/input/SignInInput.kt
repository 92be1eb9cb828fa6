package app.model.input

/**
 *
 * @param deviceKey deviceKey
 * @param email Email for user account you wish to authenticate.
 * @param password Password for user account you wish to authenticate.
 */
data class SignInInput(
  val deviceKey: T.Optional<String>,
  val email: String,
  val password: String
)
