package app.chat.message

import app.model.input.Badge
import com.apollographql.apollo3.api.Fragment

/**
 * The UserFull fragment: __typename, the small avatar and the badge, with the UserPartial fields (id, username) read
 * from the same object.
 */
data class UserFull(
    val __typename: String,
    val avatar: String?,
    val badge: Badge?,
    val userPartial: UserPartial,
) : Fragment.Data
