package app.model.input

/**
 *
 * @param email Email for the user account you wish to send a reset password email for delivery.
 */
data class ResetPasswordInput(
  val email: String
)
