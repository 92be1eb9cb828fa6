/*
 * Groups sign-up fields; only username has a default, W_2.a_2, so it may be omitted.
 */
package app.model.input

import T.W_2

data class SignUpInput(
    val deviceKey: W_2<String>,
    val email: String,
    val locale: W_2<UserLocale>,
    val password: String,
    val username: W_2<String> = W_2.a_2
)
