/*
 * Sorts a GraphQL error into the "unauthorized" error key or any other.
 */
package app.network

sealed class AuthFailure {
	object Unauthorized  : AuthFailure()
	object Other: AuthFailure()
}
