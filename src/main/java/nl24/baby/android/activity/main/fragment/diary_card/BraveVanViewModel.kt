/*
 * Loads one diary card over GraphQL for the card screen. The card id is checked and read from the
 * saved arguments at construction, and init passes it to refreshBraveVanCoroutine inside
 * viewModelScope, which cancels the work when the view model is cleared.
 */
package nl24.baby.android.activity.main.fragment.diary_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AgeTextFormatter
import app.ads2.ResourceStringProvider
import app.bravevan.refreshBraveVanCoroutine
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import diary.query.ReadBraveVanQuery
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.models.BraveVanUiModel

class BraveVanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    client: ApolloHolder,
    val diaryRepository: AgeTextFormatter,
    val cardRepository: ResourceStringProvider,
) : ViewModel() {

    // Validates the required navigation arguments and reads the card id
    private val braveVanId: String = run {
        // userId must exist and be non-null even though it is not kept. A missing key and a stored
        // null fail with different messages.
        if (!savedStateHandle.contains("userId")) {
            throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
        }
        if (savedStateHandle.get<String>("userId") == null) {
            throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
        if (!savedStateHandle.contains("braveVanId")) {
            throw IllegalArgumentException("Required argument \"braveVanId\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("braveVanId")
            ?: throw IllegalArgumentException("Argument \"braveVanId\" is marked as non-null but was passed a null value")
    }

    /**
     * Both start as null, so observers first see an empty state.
     */
    val braveVanLiveData = MutableLiveData<BraveVanUiModel.BraveVanModel?>(null)
    val diaryHeaderLiveData = MutableLiveData<BraveVanUiModel.BraveVanFriendHeader?>(null)

    // Starts loading the diary card when the ViewModel is created
    init {
        viewModelScope.launch {
            refreshBraveVanCoroutine(viewModel = this@BraveVanViewModel, braveVanId = braveVanId)
        }
    }

    /**
     * Only ApolloException becomes null, including the one thrown below for GraphQL errors. Any
     * other exception reaches the caller.
     */
    suspend fun loadBraveVan(braveVanId: String) = try {
        val myQuery = ReadBraveVanQuery(id = braveVanId)

        val dataResponse = withContext(Dispatchers.IO) {
            // NetworkOnly skips the normalized cache, so every load asks the server.
            ApiCallCoroutine(myQuery, FetchPolicy.NetworkOnly).execute()
        }

        // Any error rejects the whole response, even with partial data, keeping only the first
        // error's message.
        if (dataResponse.hasErrors()) {
            val apolloError =
                (dataResponse.errors.orEmpty()).first()
            throw ApolloException(apolloError.message)
        }

        val data = dataResponse.data
        data?.braveVan?.diaryFeedCard
    } catch (exception: ApolloException) {
        null
    }
}
