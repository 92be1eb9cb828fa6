/*
 * On submit, publishes the query, tracks a search event and hides the keyboard. Text changes are
 * accepted without any action.
 */
package app.ads2

import androidx.appcompat.widget.SearchView
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsSink
import kotlinx.coroutines.flow.MutableStateFlow

class SearchQueryListener(
    private val queryState: MutableStateFlow<String?>,
    private val eventBus: AnalyticsSink,
    private val searchView: SearchView
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null or empty query is stored as null, while the tracked term is the raw text, or an
        // empty string for null.
        queryState.value = query?.takeUnless(String::isEmpty)
        eventBus.track(ActionEvent.Search(term = query.orEmpty()))

        hideKeyboard(searchView)

        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean = true
}
