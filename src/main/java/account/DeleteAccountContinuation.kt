/*
 * Sends the delete-account mutation from an AccountViewModel extension, over the network only and
 * on the IO dispatcher. The returned status goes into userState, and an Apollo failure goes into
 * messageState.
 */
package account

import app.graphql2.DeleteAccountMutation
import app.network.ApiCallCoroutine
import app.network.ErrorMessageMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

public suspend fun AccountViewModel.deleteAccount() {
    try {
        val input = DeleteAccountMutation()
        val response = withContext(
            Dispatchers.IO,
            ApiCallCoroutine(
                query = input,
                fetchPolicy = FetchPolicy.NetworkOnly
            )
        )

        if (response.hasErrors()) {
            // Only the first GraphQL error's message is kept, and it is rethrown so that the catch
            // below reports it.
            throw ApolloException(response.errors.orEmpty().first().message)
        }
        val data = response.data as? DeleteAccountMutation.Data
        // A missing or mistyped data payload leaves userState null instead of failing.
        userState.value = data?.deleteUser?.status
    }
    catch (apolloError: ApolloException) {
        messageState.value = ErrorMessageMapper().apply {
            errorText = apolloError.localizedMessage
        }
    }
}
