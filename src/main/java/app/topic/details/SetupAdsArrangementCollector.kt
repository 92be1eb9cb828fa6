/*
 * Starts feeding the view model's message state into AdsListCollector for as long as
 * viewModelScope lives.
 */
package app.topic.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class SetupAdsArrangementCollector(private val viewModel: TopicDetailsViewModel) {
    suspend fun run() {
        val adsCollector = AdsListCollector(viewModel)
        // stateIn with only a scope suspends run() until the first message list arrives; the
        // returned StateFlow is unused, and the upstream keeps running in viewModelScope.
        viewModel._messagesState
            .onEach { adsCollector.emit(it) }
            .stateIn(viewModel.viewModelScope)
    }
}
