/*
 * Logout step that TokenRepository runs once the server rejects the refresh token.
 */
package app.network

interface LogoutAction {
	fun logout()
}
