package app.chat.message

import T.K_2

/**
 * Holds the fields shared through the fragment. id is required and username may be null.
 */
data class UserPartial(
    val id: String,
    val username: String?
) : K_2 {
}
