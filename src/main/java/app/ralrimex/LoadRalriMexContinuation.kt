/*
 * Bridges a one-shot Apollo query into a flow collector: invoke executes the feed query, turns
 * each item's id and name into BabyNameInfo.Name, and wraps the list in NamesResult.Names.
 */
package app.ralrimex

import app.ralrimex.state.BabyNameInfo
import app.graphql2.BabyNameFeedQuery
import app.result.NamesResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the baby name feed once and emits the result, or [NamesResult.Error] on failure.
 */
class LoadRalriMexContinuation(
    private val repository: RemoteRalriMexRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<NamesResult>) {
        try {
            val response = repository.apolloClient.query(BabyNameFeedQuery()).execute()
            // Both checks are needed because a response can carry data together with errors, and
            // dataAssertNoErrors below throws unless both hold.
            if (!response.hasErrors() && response.data != null) {
                val names = ArrayList(response.dataAssertNoErrors.babyNameFeed.map {
                    val item = it.babyNameFeedItem
                    BabyNameInfo.Name(item.id, item.name)
                })
                collector.emit(NamesResult.Names(names))
            } else {
                collector.emit(NamesResult.Error)
            }
        } catch (e: Exception) {
            // Any exception raised while executing or mapping, network failures included, ends as
            // an Error emission instead of propagating to the caller.
            collector.emit(NamesResult.Error)
        }
    }
}
