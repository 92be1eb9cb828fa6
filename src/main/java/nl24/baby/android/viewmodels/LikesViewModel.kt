/*
 * Loads the likes for one target page by page and gathers them into the observable likes list.
 * loadLikes builds a 50-item page request from the current page and runs it on viewModelScope with
 * a network-only fetch. On success it advances page and passes the entries to appendLikes, which
 * merges them with the list already held and sets isLastPage. isLoading is set around each
 * request, and GraphQL or transport errors go to errorState.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.launch
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.graphql2.ReadLikesQuery
import app.model.input.LikeOnType
import app.model.input.LikeOrder
import app.model.input.ListLikesInput
import app.model.input.PageItemsMode
import app.model.input.PaginationInput

/**
 * ViewModel for displaying a list of likes for a given [likeOnType] and [id].
 * Supports pagination and automatically appends new results.
 */
class LikesViewModel(private val client: ApolloHolder) : ViewModel() {

    /**
     * Must be set, along with id, before loadLikes runs, or the lateinit access throws.
     */
    lateinit var likeOnType: LikeOnType
    lateinit var id: String

    val likes = MutableLiveData<ArrayList<ReadLikesQuery.LikeEntry>>()
    val errorState = MutableLiveData<ErrorMessageMapper>()

    var isLoading = false
    /**
     * Set after each successful response: a full page of 50 entries leaves it false, while fewer
     * entries or no data at all make it true.
     */
    var isLastPage = false
    /**
     * One-based page number. It only advances after an error-free response, so a failed request
     * asks for the same page again.
     */
    private var page = 1

    /**
     * Appends new likes to the existing list and updates [isLastPage] based on result size.
     */
    private fun appendLikes(list: ArrayList<ReadLikesQuery.LikeEntry>?) {
        // A fresh list is posted instead of changing the current one, so observers get a new
        // instance. For example, 50 held plus 12 new gives 62 entries and sets isLastPage to true.
        val newContent = ArrayList<ReadLikesQuery.LikeEntry>()
        likes.value?.apply {
            newContent.addAll(this)
        }

        list?.apply {
            newContent.addAll(this)
        }

        isLastPage = (list ?: emptyList()).size < 50
        likes.postValue(newContent)
    }

    /**
     * Loads the next page of likes from the backend using [ReadLikesQuery].
     */
    fun loadLikes() {
        val sort = LikeOrder.INSERTED_AT_DESC
        val filter = ListLikesInput(id, likeOnType)
        val pagination = PaginationInput(
            T.W_2.b_2(page),
            T.W_2.b_2(50),
            T.W_2.b_2(PageItemsMode.ENTRIES_ONLY)
        )
        isLoading = true

        viewModelScope.launch {
            try {
                val response =
                    client.execute(ReadLikesQuery(filter, Optional.Present(pagination)), FetchPolicy.NetworkOnly)

                if(response.hasErrors())
                    // Turns the first GraphQL error into an ApolloException so it reaches the same
                    // catch block as transport failures.
                    throw ApolloException(response.errors.orEmpty().first().message)

                page++
                appendLikes(response.data?.likes?.entries?.toCollection(ArrayList()))
            } catch (e: ApolloException) {
                errorState.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
            } finally {
                // Runs on success and on failure, so isLoading does not stay true after a request
                // ends.
                isLoading = false
            }
        }
    }
}
