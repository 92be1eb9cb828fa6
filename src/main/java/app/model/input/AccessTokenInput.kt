/*
 * Wraps a single refresh token string as an immutable data value.
 */
package app.model.input

data class AccessTokenInput(
    val refreshToken: String,
)
