/*
 * Supplies the friends feed as paged cards and applies like toggles on top of them. A Pager builds
 * a CachePagingSource from repository.loadDrareDex and cardState, records it in pagingSource, and
 * its flow is cached in viewModelScope. That flow is combined with cardState so each paged card is
 * replaced by an entry with the same id from cardState. toggleLike calls the like or unlike
 * endpoint and stores the returned model in cardState, which makes the combined flow emit again.
 */
package nl24.baby.android.activity.main.fragment.friends_feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.input.DiaryCardsCursor
import app.network.ApolloHolder
import androidx.paging.cache.CachePagingSource
import app.ads2.AgeTextFormatter
import app.ads2.ResourceStringProvider

@HiltViewModel
class DrareDexViewModel @Inject constructor(
    client: ApolloHolder,
    private val repository: AgeTextFormatter,
    private val diaryRepository: ResourceStringProvider
) : ViewModel() {

    /**
     * Null until the Pager first calls its factory; afterwards it holds the latest source created.
     */
    var pagingSource: CachePagingSource<DiaryCardsCursor, FeedItem>? = null

    private val pagingConfig = PagingConfig(pageSize = 30)

    /**
     * Holds at most one entry per card id, since each update removes the old entry before
     * appending the new one.
     */
    private val cardState = MutableStateFlow(emptyList<FeedItem>())

    // Paged cards are replaced by their locally updated copies from cardState
    val pagingData = combine(
        Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                CachePagingSource<DiaryCardsCursor, FeedItem>(
                    { cursor -> repository.loadDrareDex(cursor) },
                    cardState
                ).also { pagingSource = it }
            }
        ).flow.cachedIn(viewModelScope),
        cardState
    ) { pagingData, cardList ->
        pagingData.map { card -> cardList.firstOrNull { it.braveVan.id == card.braveVan.id } ?: card }
    }

    fun toggleLike(card: FeedItem.BraveVanItem) {
        // The branch follows likedByMe at tap time; the stored model is the server's reply, so the
        // like count comes from the response rather than being adjusted locally.
        if (card.braveVan.likedByMe) {
            viewModelScope.launch {
                val updated = diaryRepository.unlikeBraveVan(card.braveVan.id)
                // Example: with [A, B] stored, toggling A gives [B, A'], keeping the tapped card's
                // author, liked flag and extras.
                cardState.update { cards ->
                    cards.filterNot { it.braveVan.id == updated.id } +
                            FeedItem.BraveVanItem(updated, card.author, card.liked, card.extras)
                }
            }
        } else {
            viewModelScope.launch {
                val updated = diaryRepository.likeBraveVan(card.braveVan.id)
                cardState.update { cards ->
                    cards.filterNot { it.braveVan.id == updated.id } +
                            FeedItem.BraveVanItem(updated, card.author, card.liked, card.extras)
                }
            }
        }
    }
}
