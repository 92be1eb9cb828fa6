/*
 * Holds a user's id, which is always set, and a username that may be null.
 */
package app.chat.message

import com.apollographql.apollo3.api.Fragment


data class UserPartial(
    val id: String,
    val username: String?
) : Fragment.Data {
}
