package request

/** The sign-up request as the registration screen builds it. */
typealias RegistrationRequest = app.account.SignUpRequest
