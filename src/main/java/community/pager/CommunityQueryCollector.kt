/*
 * Forwards each search query from the community view model into the state of the three tab view
 * models.
 */
package community.pager

import android.util.Log
import kotlinx.coroutines.flow.collect
import nl24.baby.android.activity.main.fragment.community.CommunityFragment

class CommunityQueryCollector(private val fragment: CommunityFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed directly to a coroutine builder as its block. It suspends for as
     * long as the query flow keeps emitting.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observeQuery()


    // Passes every search query on to the view models of the community tabs
    suspend fun observeQuery() {
        fragment.communityViewModel.value
            .queryFlow
            .collect { query ->
                Log.d("Query", "seach query: $query")
                // The same query value is written to all three tabs, so each tab filters on it
                // independently.
                fragment.mySyneVanViewModel.value.selectedTopic.value = query
                fragment.forumViewModel.value.categoryState.value = query
                fragment.myTopicsViewModel.value.searchQuery.value = query

            }
    }
}
