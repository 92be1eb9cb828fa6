package nl24.baby.android.activity.main.fragment.settings.account

import account.AccountUiModel
import account.ProfileVisibilityUiModel
import account.deleteAccount
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.auth.AccessTokenQuery
import app.ralrimex.RalriMexPreferences
import app.ixmetix.BirthCardSettingsStore
import graphql.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.ads2.LocaleSettings
import app.ads2.SortAndFilterSettings
import app.data.LocalStore
import app.graphql2.UpdateRegionMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.Country
import app.locale.LocaleMapper
import app.model.input.AccessTokenInput
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.StatusType
import app.model.input.UpdateUserInput
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.network.TokenStorage
import nl24.baby.android.R
import app.graphql.operations.ReadAccountQuery
import diary.repository.LocalFeedHeaderSource

/**
 * @param client holds the GraphQL client
 * @param meGlobal holds the logged in user's locale
 * @param apiStorage stores the API tokens
 */
class AccountViewModel(
        private val client: ApolloHolder,
        private val adRepository: LocalStore,
        private val meGlobal: LocaleSettings,
        val settings: SortAndFilterSettings,
        private val apiStorage: TokenStorage,
        val localeMapper: LocaleMapper,
        val sessionRepository: RalriMexPreferences,
        val stateRepository: BirthCardSettingsStore,
        val background: CoroutineDispatcher,
        val pushTokenRepository: LocalFeedHeaderSource
) : ViewModel() {
    /** subject for error information from a network API call */
    val errorState = MutableLiveData<ErrorMessageMapper>()
    /** subject for profile information */
    @JvmField val profileState = MutableLiveData<AccountUiModel?>(null)
    /** subject for privacy options the user selected */
    @JvmField val settingsState = MutableLiveData(ProfileVisibilityUiModel(ProfileVisibility.UNKNOWN__, DiaryVisibility.UNKNOWN__,
            ActivityVisibility.UNKNOWN__, R.string.unknown, R.string.unknown, R.string.unknown))
    /** bool indicating a change to the user's region has failed */
    val failed = MutableLiveData<Boolean>()
    /** status of the user's account */
    val userState = MutableLiveData<StatusType>()
    /** message for the user on their account */
    val messageState = MutableLiveData<ErrorMessageMapper>()

    /**
     * fetches the account from the API
     * @return the account, or null on failure
     */
    private suspend fun fetchRemote() : ReadAccountQuery.Me? = try {
        val query = ReadAccountQuery()
        // NetworkOnly bypasses the normalized cache, so the account is always read fresh.
        withContext(Dispatchers.IO) {
            client.apolloClient
                    .query(query).fetchPolicy(FetchPolicy.NetworkOnly)
                    .execute()
        }.let {
            // Errors are rethrown so the message reaches errorState below.
            if (it.hasErrors())
                throw ApolloException((it.errors ?: emptyList()).first().message)
            it.data?.me
        }
    } catch (e: ApolloException) {
        errorState.value = ErrorMessageMapper().apply { errorText = e.localizedMessage }
        null
    } catch (e: Exception) {
        // Any other exception gives null without setting errorState.
        null
    }

    /** the account as fetchRemote reads it (account/UpdateUserContinuation, FetchMeContinuation) */
    suspend fun fetchMe() = fetchRemote()

    /** shows the account and its privacy settings (AccountFragment) */
    suspend fun updateUser() = account.UpdateUserContinuation(this).invoke()

    /** deletes the account (account/DeleteAccountContinuation's deleteAccount) */
    suspend fun deleteAccountCoroutine() = deleteAccount()

    /** drops the session tokens on log-out (account/LogOutContinuation) */
    suspend fun clearCacheCoroutine() = account.LogOutContinuation(this).invoke()

    /** registers the push token again (MainActivity.refreshViewModels; account/RefreshPushTokenContinuation) */
    fun refreshPushToken() {
        viewModelScope.launch(background) { account.RefreshPushTokenContinuation(this@AccountViewModel).invoke() }
    }

    /**
     * string resource for a profile visibility value
     */
    fun getPrivacyLabelRes(value: String) = when (value) {
        "VISIBLE" -> R.string.profile_state_visible
        "FRIENDS" -> R.string.profile_state_friends
        "INVISIBLE" -> R.string.profile_state_invisible
        else -> R.string.unknown
    }

    /**
     * requests a change to an existing region assigned to the logged in user
     * @param locale contains possibly changed locale setting
     */
    fun selectRegion(locale: Country) {

        // Reset before each attempt so an earlier failure is not still reported.
        failed.value = false

        viewModelScope.launch {
            // calculate the new locale to send to the API
            val userLocale = localeMapper.toGraphqlLocale(locale)
            // Only ApolloException is caught, which covers GraphQL errors rethrown below and
            // failures from either request.
            try {
                // send a request to update the region in the API
                withContext(Dispatchers.IO) {
                    client.apolloClient.mutation(
                            UpdateRegionMutation(UpdateUserInput(locale = Optional.Present(userLocale)))
                    ).fetchPolicy(FetchPolicy.NetworkOnly)
                            .execute()
                }.let {
                    // GraphQL errors are rethrown so they reach the catch below and skip the token
                    // refresh, leaving the region unchanged locally.
                    if (it.hasErrors())
                        throw ApolloException((it.errors ?: emptyList()).first().message)
                    it.data
                }

                // acquire a new access token with the region change
                val refreshToken = apiStorage.preferences.getString("refreshToken", "") ?: ""
                // The token is requested only after the region mutation succeeded, so the new
                // token carries the changed region.
                withContext(Dispatchers.IO) {
                    client.apolloClient.query(AccessTokenQuery(AccessTokenInput(refreshToken)))
                            .fetchPolicy(FetchPolicy.NetworkOnly)
                            .execute()
                }.let {
                    if (it.hasErrors())
                        throw ApolloException((it.errors ?: emptyList()).first().message)
                    // A null access token skips saving, the locale update, the reload and the
                    // cache clear. failed stays false in that case.
                    it.data?.accessToken
                }?.let {
                    // store the new access token & region
                    apiStorage.saveAccessToken(it.value)
                    // The locale is stored only after the new token is saved, so the two stay
                    // consistent.
                    meGlobal.locale = userLocale
                    // replace the profile's previous locale with the new one
                    profileState.value = profileState.value?.let { m ->
                        m.copy(locale = locale)
                    }

                    // reload the account with the new region
                    viewModelScope.launch { fetchRemote() }

                    // clear the normalized cache of the GraphQL client
                    client.apolloClient.apolloStore.clearAll()
                }
            } catch (e: ApolloException) {
                // If the token request fails, the region mutation may already have been applied on
                // the server.
                failed.value = true
            }
        }
    }

}
