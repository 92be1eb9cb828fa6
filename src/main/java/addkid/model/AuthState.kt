/*
 * Sealed set of sign-in states, where only SignedUp carries data, a token string.
 */
package addkid.model

sealed class AuthState {
  object SignedOut : AuthState()

  object SigningIn : AuthState()

  object SignInFailed: AuthState()

  data class SignedUp(val token: String): AuthState()

  object SignedIn : AuthState()

}
