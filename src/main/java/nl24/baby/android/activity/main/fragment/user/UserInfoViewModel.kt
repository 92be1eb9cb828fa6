/*
 * Loads one user's record through a GraphQL query and exposes it as observable state for a screen.
 * The constructor reads the required userId argument from the saved state and throws if it is
 * absent or null. fetchUserInfo() then starts a coroutine that runs the suspend overload and
 * stores its result, or null on failure, in userInfo.
 */
package nl24.baby.android.activity.main.fragment.user

import app.ads2.AgeTextFormatter
import app.graphql2.ReadUserQuery
import app.network.ApolloHolder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoViewModel(
    savedStateHandle: SavedStateHandle,
    client: ApolloHolder,
    ageTextFormatter: AgeTextFormatter?
) : ViewModel() {
    val userId: String

    init {
        if (!savedStateHandle.contains("userId")) {
            throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("userId")
            ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        if (savedStateHandle.contains("braveVanId")) {
            savedStateHandle.get<String>("braveVanId")
        }
        userId = id
    }

    /**
     * Starts as null and is set to null again after a failed fetch, so observers cannot tell "not
     * loaded yet" from "failed".
     */
    val userInfo = MutableLiveData<ReadUserQuery.ReadUser?>(null)

    /** Loads this screen's user into userInfo (the profile and children screens call it on create). */
    fun fetchUserInfo() {
        // The assignment runs on the view model's main-thread scope after the suspend call
        // returns, which setting LiveData.value requires.
        viewModelScope.launch { userInfo.value = fetchUserInfo(userId) }
    }

    suspend fun fetchUserInfo(userId: String): ReadUserQuery.ReadUser? {
        try {
            val query = ReadUserQuery(userId)
            // NetworkOnly skips the normalized cache, so every call goes to the server.
            val fetchPolicy = FetchPolicy.NetworkOnly
            val response = withContext(Dispatchers.IO) {
                ApolloHolder.apolloClient.query(query).fetchPolicy(fetchPolicy).execute()
            }
            if (response.hasErrors()) {
                // Only the first error's message is kept, and throwing it sends the failure down
                // the same catch path as network errors.
                throw ApolloException(response.errors.orEmpty().first().message)
            }
            return response.data?.user
        } catch (e: ApolloException) {
            // Network and GraphQL errors both end up as "no user"
        }
        return null
    }
}
