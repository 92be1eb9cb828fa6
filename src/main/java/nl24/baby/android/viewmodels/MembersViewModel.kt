/*
 * Loads the members of one owner page by page and gathers them into the observable members list.
 * loadMembers needs ownerId and builds a 50-item page request from the current page. It runs that
 * request on viewModelScope with a network-only fetch, then on success advances page and passes
 * the entries to appendMembers. appendMembers merges them with the list already held and sets
 * isLastPage. isLoading is set around each request, and errors go to errorState.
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
import app.graphql2.ReadMembersQuery
import app.model.input.ListMembersInput
import app.model.input.PageItemsMode
import app.model.input.PaginationInput
import app.model.input.SortDirection

/**
 * ViewModel for fetching and appending the members of [ownerId].
 * Uses GraphQL to fetch paginated member lists asynchronously.
 */
class MembersViewModel(private val client: ApolloHolder) : ViewModel() {

    /**
     * While this is null, loadMembers returns at once and leaves isLoading and page unchanged.
     */
    var ownerId: String? = null

    val members = MutableLiveData<ArrayList<ReadMembersQuery.Entry>>()
    val errorState = MutableLiveData<ErrorMessageMapper>()

    var isLoading = false
    var isLastPage = false
    /**
     * One-based page number. It only advances after an error-free response, so a failed request
     * asks for the same page again.
     */
    private var page = 1

    /**
     * Appends new members to the existing list based on last page size.
     */
    private fun appendMembers(list: ArrayList<ReadMembersQuery.Entry>?) {
        // A new list is built and posted so observers get a fresh instance. For example, 50 held
        // plus 7 new gives 57 entries.
        val newContent = ArrayList<ReadMembersQuery.Entry>()
        members.value?.apply {
            newContent.addAll(this)
        }

        list?.apply {
            newContent.addAll(this)
        }

        // A page of fewer than 50 entries, or a response with no data, counts as the last page.
        isLastPage = (list ?: emptyList()).size < 50
        members.postValue(newContent)
    }

    /**
     * Loads a page of members for the given [ownerId] using [ReadMembersQuery].
     */
    fun loadMembers() {
        val owner = ownerId ?: return
        val sort = SortDirection.INSERTED_AT_ASC
        val filter = ListMembersInput(owner)
        val pagination = PaginationInput(
            T.W_2.b_2(page),
            T.W_2.b_2(50),
            T.W_2.b_2(PageItemsMode.ENTRIES_ONLY)
        )
        isLoading = true

        viewModelScope.launch {
            try {
                val response =
                    client.execute(ReadMembersQuery(filter, Optional.Present(pagination)), FetchPolicy.NetworkOnly)

                if (response.hasErrors())
                    // The first GraphQL error is raised as an ApolloException so it is handled by
                    // the same catch block as network failures.
                    throw ApolloException(response.errors.orEmpty().first().message)

                page++
                appendMembers(response.data?.members?.entries?.toCollection(ArrayList()))
            } catch (e: ApolloException) {
                errorState.value = ErrorMessageMapper(0).apply { errorText = e.localizedMessage }
            } finally {
                // Runs on both paths, so isLoading is cleared after every request that was
                // started.
                isLoading = false
            }
        }
    }
}
