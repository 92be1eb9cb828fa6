/*
 * Builds the selected child's paged feed. An invalidating factory produces FeedPaging sources for
 * a Pager. Each emitted page set gets an optional header, an update of the development-offset flag
 * in state, and status and day separators, then is cached in viewModelScope. The cached feed is
 * combined with answeredCards, which answerPoll fills with re-read poll cards and every new load
 * empties. A failed header fetch is reported through refreshes.
 */
package nl24.baby.android.activity.main.fragment.feed

import app.data.LocalStore
import app.analytics.Tracking
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import app.image.ItemRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model.DaySeparator
import app.model.FeedItem
import app.model.QuestionData
import app.model.Result
import app.model.StageItem
import app.model.UpdateChildStatusData
import diary.repository.BraveVanDataSource
import diary.repository.FeedSource
import diary.repository.PreferenceStore
import app.feed.screen.FeedPreferences
import app.feed.screen.TodayState
import app.ads2.AdViewHelper
import app.ads2.RemoteConfigSource

class TodayViewModel(
    savedStateHandle: SavedStateHandle,
    val backgroundDispatcher: CoroutineDispatcher,
    val childrenRepository: ItemRepository,
    internal val feedPreferences: FeedPreferences,
    private val feedHeaderRepository: BraveVanDataSource,
    private val feedRepository: FeedSource,
    private val questionAnswerRepository: PreferenceStore,
    val adRepository: LocalStore,
    private val remoteConfigHelper: RemoteConfigSource,
    val tracking: Tracking
) : ViewModel() {

    /**
     * This is a Lazy, so callers read adViewHelper.value, and the helper is built on the first
     * such read.
     */
    val adViewHelper = lazy { AdViewHelper(adRepository, tracking) }

    val state = MutableStateFlow(TodayState())
    private val stateFlow = state.asStateFlow()

    /** Poll cards read again after an answer, by card id, for the feed's current load. */
    private val answeredCards = MutableStateFlow(emptyMap<String, FeedItem>())

    /**
     * Each invalidate() on this factory makes the Pager ask for a new FeedPaging, built with
     * whichever child is selected at that moment.
     */
    val feedPagingSource = InvalidatingPagingSourceFactory {
        // A new load reads the answered cards itself.
        answeredCards.value = emptyMap()
        FeedPaging(feedRepository, stateFlow.value.selectedChild)
    }

    /**
     * The initial key is the saved "cardId" wrapped as IdKey, or null when none was saved.
     */
    val feed = Pager(
        PagingConfig(
            pageSize = 30,
            initialLoadSize = 30,
            enablePlaceholders = false
        ),
        savedStateHandle.get<String>("cardId")?.let(FeedPaging.PagingKey::IdKey),
        feedPagingSource
    ).flow
        .map { feed ->
            val header =
                if (remoteConfigHelper.getRemoteValue("feed_header_enabled") && stateFlow.value.selectedChild?.id != null)
                    // The header is fetched only when the remote flag is on and a child id exists.
                    // An Outcome gives no header and emits on refreshEvents. That property is
                    // initialised after feed, which is safe here because this block runs only when
                    // the flow is collected.
                    when (val result = feedHeaderRepository.fetchFeedHeaderForChild(stateFlow.value.selectedChild!!.id)) {
                        is Result.Success -> result.data
                        is Result.Outcome -> {
                            refreshEvents.emit(Unit)
                            null
                        }
                    }
                else
                    null

            // Compares the header's development offset with the one stored for the child and stores the new one
            val developmentOffsetSeen = stateFlow.value.selectedChild?.id?.let { childId ->
                header?.let {
                    val offset = it.offset
                    val visible = feedPreferences.preferences.getString(
                        "developmentOffsetKey" + childId, ""
                    ).orEmpty()
                    // If stored "month-3" meets offset Month(3), the offset was seen, so the
                    // result is true and nothing is written. If "week-12" or "" is stored, the
                    // result is false and "month-3" is stored, so the next load for that child
                    // reads true. Any other unit kind always compares false.
                    val isVisible = when (offset) {
                        is StageItem.TimeUnit.Month -> visible == "month-${offset.value}"
                        is StageItem.TimeUnit.Week -> visible == "week-${offset.value}"
                        else -> false
                    }

                    if (isVisible.not()) {
                        feedPreferences.preferences.edit {
                            putString(
                                "developmentOffsetKey" + childId, when (offset) {
                                    is StageItem.TimeUnit.Month -> "month-${offset.value}"
                                    is StageItem.TimeUnit.Week -> "week-${offset.value}"
                                    else -> ""
                                }
                            )
                        }
                    }
                    isVisible
                }
            } ?: false

            // The flag is set again on every new page set. It is false when there is no child or
            // no header.
            state.update { it.copy(developmentOffsetSeen = developmentOffsetSeen) }

            // A status item is placed after the last card with day ≥ 249, either at the list end
            // or before a day below 249. For days 250, 249, 248 it goes between 249 and 248 with
            // day 249.
            feed.insertSeparators { before, after ->
                if (before != null && before.day >= 249 && (after == null || after.day < 249)) {
                    UpdateChildStatusData(before.cardId, before.day)
                } else {
                    null
                }
            }.insertSeparators { before, after ->
                stateFlow.value.selectedChild?.let {
                    if (after != null && before?.day != after.day) {
                        val lastSeenDay = feedPreferences.preferences.getInt(
                            "lastDaySeenKey" + (stateFlow.value.selectedChild?.id ?: ""), 0
                        )
                        // Only the list top can be marked unread. With lastSeenDay 10, a first
                        // card on day 12 gives WithUnreadMessages(…, 12, 10), and later day
                        // changes give WithoutUnreadMessages.
                        if (before == null && after.day > lastSeenDay) {
                            DaySeparator.WithUnreadMessages(after.cardId, after.day, lastSeenDay)
                        } else {
                            DaySeparator.WithoutUnreadMessages(after.cardId, after.day)
                        }
                    } else {
                        null
                    }
                }
            }.let { paged ->
                header?.let { paged.insertHeaderItem(item = it) } ?: paged
            }
        }.cachedIn(viewModelScope)
        // A card read again after an answer stands in place of its loaded copy, so the list stays where it is.
        .combine(answeredCards) { feed, cards -> feed.map { item -> if (item is QuestionData) cards[item.cardId] ?: item else item } }

    /**
     * There is no replay or buffer, so an emit with no collector is dropped, and an emit with a
     * collector waits for it.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()
    val refreshes = refreshEvents.asSharedFlow()

    init {

        // A present, non-null childId is copied to preferences. A missing or null one leaves the
        // stored value alone.
        if (savedStateHandle.contains("childId")) {
            val childId = savedStateHandle.get<String>("childId")
            if (childId != null) {
                feedPreferences.preferences.edit()
                    .putString("childIf", childId)
                    .apply()
            }
        }
    }

    /**
     * The vote is sent on backgroundDispatcher, and an error there propagates without touching the
     * feed. The re-read uses a count of 1 and keeps only the item with the same cardId. A matching
     * card replaces any earlier entry for that id until the next load empties the map. PollAnswer
     * is returned whether or not the re-read found the card.
     */
    suspend fun answerPoll(
        q: QuestionData,
        answer: QuestionData.AvailablePollAnswer,
        childId: String
    ): QuestionData.PollAnswer {
        withContext(backgroundDispatcher) {
            questionAnswerRepository.givePollAnswer(q.cardId, answer.id, childId)
            // The poll's card is read again, its shares with this vote among them, and shown in place;
            // a failed read leaves the card as it was.
            runCatching { feedRepository.fetchFeedAfter(q.cardId, stateFlow.value.selectedChild, 1) }.getOrNull()
                ?.data?.firstOrNull { it.cardId == q.cardId }
        }?.let { card -> answeredCards.update { it + (q.cardId to card) } }
        return QuestionData.PollAnswer(answer.id)
    }

    /**
     * The title is stored under the card id and returned. No card is re-read, so the shown feed is
     * left unchanged.
     */
    suspend fun answerQuiz(q: QuestionData, answer: QuestionData.QuizAnswer): String {
        withContext(backgroundDispatcher) {
            questionAnswerRepository.setValue(q.cardId, answer.title)
        }
        return answer.title
    }
}
