/*
 * Wraps the data store's preference stream in a hand-written flow that maps each preferences
 * snapshot to the value under the manager's token key. invoke collects only the first mapped value
 * and returns it.
 */
package diary.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Reads the last push token sent to the server from the stored preferences
 */
internal class GetLastTokenSentAction(
    val repository: PushTokenManager
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // first() stops collecting after one value arrives, so only the current snapshot is read;
        // null means the key is absent.
        return LastTokenSentFlow(repository.dataStore.data, repository)
            .first()
    }

    class LastTokenSentFlow(
        private val upstream: Flow<Preferences>,
        private val repository: PushTokenManager
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) =
            upstream.collect(LastTokenSentFlowCollector(collector, repository))

        class LastTokenSentFlowCollector(
            private val downstream: FlowCollector<String?>,
            private val repository: PushTokenManager
        ) : FlowCollector<Preferences> {
            // A snapshot without the key emits null rather than being skipped, so each upstream
            // snapshot yields exactly one downstream value.
            override suspend fun emit(data: Preferences) =
                downstream.emit(data[repository.tokenKey])
        }
    }
}
