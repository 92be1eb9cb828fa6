package signup

/** The sign-up request as the account continuation passes it on. */
typealias SignUpData = app.account.SignUpRequest
