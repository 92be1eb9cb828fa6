/*
 * Runs ProfileQuery through the client and copies the returned user's id, locale, diary visibility
 * and partner id into the shared LocaleSettings. It then returns a User. A thrown exception, a
 * true b() or a null c yields UserResult.Failure.
 */
package app.user.remote

import S.a_2
import S.b_2
import app.ads2.LocaleSettings
import app.diary.graphql.ProfileQuery

class RemoteUserRepository(
    private val me: LocaleSettings,
    private val apolloClient: b_2,
): UserRepository {

    override suspend fun loadMe(): UserResult {
        val query = ProfileQuery()

        // An exception from the request itself becomes Failure instead of propagating.
        val apiResponse = try {
            a_2(apolloClient, query).d()
        } catch (e: Exception) {
            return UserResult.Failure
        }

        try {
            if (apiResponse.b() || apiResponse.c == null) {
                return UserResult.Failure
            }

            // A missing me makes requireNotNull throw, which the outer catch turns into Failure.
            val user = requireNotNull(apiResponse.c!!.me)

            me.tag = user.id
            me.locale = user.locale
            me.diaryVisibility = user.diaryVisibility
            me.partnerId = user.partnerId

            // A null avatar falls back to a fixed default image URL.
            val imageUrl = user.avatar ?: "https://images.app.example/user-default-avatars/9.png"

            return UserResult.Success(
                User(user.id, user.partnerId, imageUrl, user.username, user.bio)
            )
        } catch (e: Exception) {
            return UserResult.Failure
        }

    }
}
