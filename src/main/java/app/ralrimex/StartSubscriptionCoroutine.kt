/*
 * Subscribes to the repository's name feed and keeps the view model's name queue and card state in
 * step with it. Before the first item, the state is reset to loading with no cards and the surname
 * from settings. Each emission is prepended to the queue, and the first two queued names become
 * the front and back cards. If the feed or the start step throws, the queue and state are cleared.
 * start suspends for as long as the feed keeps emitting.
 */
package app.ralrimex

import app.ralrimex.state.BabyName
import app.ralrimex.state.BabyNameInfo
import app.result.NamesResult
import app.result.Settings
import app.result.SettingsState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

internal class StartSubscriptionCoroutine(
    private val viewModel: RalriMexViewModel,
) {
    internal suspend fun start() {
        // Each feed emission becomes a Names result holding one name info per feed item, in feed
        // order.
        viewModel.ralriMexRepository.getNameFeedFlow()
            .map { data -> NamesResult.Names(ArrayList(data.babyNameFeed.map { BabyNameInfo.Name(it.babyNameFeedItem.id, it.babyNameFeedItem.name) })) }
            .onStart { SubscriptionStateCoroutine(viewModel).run() }
            .catch { SubscriptionErrorCoroutine(viewModel).run() }
            .collect(SubscriptionCollector(viewModel))
    }

    private class SubscriptionStateCoroutine(
        private val viewModel: RalriMexViewModel,
    ) {
        suspend fun run() {
            viewModel.uiState.update {
                // The surname is kept only when settings load successfully and mark it visible;
                // otherwise it is null.
                it.copy(
                    isLoading = true,
                    frontNameItem = null,
                    backNameItem = null,
                    surname = (viewModel.ralriMexRepository.createSettings() as? SettingsState.Success)?.settings
                        ?.takeIf(Settings::surnameVisible)?.surname
                )
            }
        }
    }

    private class SubscriptionCollector(
        private val viewModel: RalriMexViewModel,
    ) : FlowCollector<NamesResult> {
        override suspend fun emit(value: NamesResult) {
            if (value is NamesResult.Names) {
                // Newly received names are queued before the names still waiting
                viewModel.babyNameItems = buildList {
                    value.namesList.forEach { name -> add(BabyName(name as BabyNameInfo)) }
                    addAll(viewModel.babyNameItems)
                }
                // Example: with C queued and the feed emitting A, B, the queue becomes A, B, C, so
                // A is front and B is back. With a single name, the back card is null.
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                        frontNameItem = viewModel.babyNameItems.firstOrNull(),
                        backNameItem = viewModel.babyNameItems.getOrNull(1)
                    )
                }
            }
        }
    }

    private class SubscriptionErrorCoroutine(
        private val viewModel: RalriMexViewModel,
    ) {
        suspend fun run() {
            // Clearing the queue also empties the id list sent with each later like.
            viewModel.babyNameItems = emptyList()
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    frontNameItem = null,
                    backNameItem = null,
                    surname = null
                )
            }
        }
    }
}
