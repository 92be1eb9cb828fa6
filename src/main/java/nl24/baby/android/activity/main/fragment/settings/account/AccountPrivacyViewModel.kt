package nl24.baby.android.activity.main.fragment.settings.account

import account.AccountPrivacyUiModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.UpdateUserInput
import app.network.ApolloHolder
import nl24.baby.android.R
import app.graphql.operations.UpdateProfileVisibilityMutation

/**
 * @param client client for querying api objects
 */
class AccountPrivacyViewModel(
        client: ApolloHolder
) : ViewModel() {
    /** subject for updating results of an API call */
    @JvmField val updateResult = MutableLiveData<AccountPrivacyUiModel>()
    /** identifier of this object's type */
    var email: String? = null
    /** selectable values for this user's privacy options */
    @JvmField val privacyOptions = MutableLiveData(listOf(VISIBLE, FRIENDS, INVISIBLE))

    /** resource ID of this object's label */
    fun getLabelResId() = when (this.email) {
        // Picks the label by comparing the stored class name against the three visibility types;
        // any other value, including null, gives null.
        ProfileVisibility::class.java.name -> R.string.account_visibility
        DiaryVisibility::class.java.name -> R.string.diary_visibility
        ActivityVisibility::class.java.name -> R.string.activity_visibility
        else -> null
    }

    /**
     * sends a request to the API, to update the visibility field(s) within the user profile
     * @param input data to update
     */
    fun updateUser(input: UpdateUserInput) {
        viewModelScope.launch {
            try {
            // The mutation runs on the IO dispatcher, and the response is handled back on the
            // launching coroutine's context.
            val response = withContext(Dispatchers.IO) {
                ApolloHolder.apolloClient.mutation(UpdateProfileVisibilityMutation(input))
                        .fetchPolicy(FetchPolicy.NetworkOnly)
                        .execute()
            }
            // Only the first error's message is carried into the exception. A null error list is
            // read as empty.
            if (response.hasErrors()) throw ApolloException((response.errors ?: emptyList()).first().message)
            val data = response.data
            } catch (e: ApolloException) {
                // the request failed; the visibility is left as it was
            }
        }
    }
}

/**
 * Order here is the order of privacyOptions. The same strings are mapped to labels in
 * AccountViewModel.
 */
private const val VISIBLE = "VISIBLE"
private const val FRIENDS = "FRIENDS"
private const val INVISIBLE = "INVISIBLE"
