/*
 * Adapts Apollo subscription responses into NamesResult values one at a time: each emitted value
 * is cast, checked for errors and data, converted to id/name entries and passed on to the wrapped
 * collector.
 */
package app.ralrimex

import app.ralrimex.state.BabyNameInfo
import app.graphql2.BabyNameFeedSubscription
import app.result.NamesResult
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps [ApolloResponse]s of [BabyNameFeedSubscription] to [NamesResult] and forwards them downstream
 */
class MappingFlowCollector<T>(private val downstream: FlowCollector<NamesResult>) :
    FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A value that is not an ApolloResponse throws ClassCastException here, before anything is
        // forwarded.
        val data = value as ApolloResponse<BabyNameFeedSubscription.Data>
        // Errors or null data fall through to the elvis branch and become Error, so each upstream
        // value yields one downstream emission.
        val result: NamesResult = data
            .takeIf { !it.hasErrors() }
            ?.data
            ?.let {
                data.dataAssertNoErrors.babyNameFeed.map { babyName ->
                    val item = babyName.babyNameFeedItem
                    BabyNameInfo.Name(item.id, item.name)
                }.let { NamesResult.Names(ArrayList(it)) }
            }
            ?: NamesResult.Error
        downstream.emit(result)
    }

}
