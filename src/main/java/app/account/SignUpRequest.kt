package app.account

import app.locale.SupportedLocale

/** What the sign-up mutation sends: the device, the login and the chosen region. */
data class SignUpRequest(
    val deviceKey: String,
    val email: String,
    val password: String,
    val locale: SupportedLocale,
)
