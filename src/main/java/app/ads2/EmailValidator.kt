package app.ads2

import java.util.regex.Pattern

/** The pattern an email address must match in full to be accepted at sign-up. */
class EmailValidator {
    val pattern: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,64}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )
}
