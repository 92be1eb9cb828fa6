package addkid.request

/** The sign-up request as KidDataStore takes it. */
typealias KidRequest = app.account.SignUpRequest
