/*
 * Turns a flow of Apollo responses into CardsResult values, one for each response. Collecting this
 * flow collects the source through a wrapper that converts each response and forwards it. A
 * response with errors or no data becomes Error; otherwise each birthCardFeed item is mapped
 * through BirthCardMapper.
 */
package app.ixmetix

import app.ixmetix.result.CardsResult
import app.graphql2.BirthCardFeedSubscription
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedIxmeTixFlow(
    private val source: Flow<ApolloResponse<*>>,
) : Flow<CardsResult> {
    override suspend fun collect(collector: FlowCollector<CardsResult>) {
        source.collect(MappedFlowCollector(collector))
    }

    private class MappedFlowCollector(
        private val collector: FlowCollector<CardsResult>,
    ) : FlowCollector<ApolloResponse<*>> {
        override suspend fun emit(value: ApolloResponse<*>) {
            val msg = value.toCardsResult()
            collector.emit(msg)
        }
    }
}

private fun ApolloResponse<*>.toCardsResult(): CardsResult {
    return if (hasErrors() || (data == null)) {
        CardsResult.Error
    } else {
        // Assumes the source carries BirthCardFeedSubscription responses; data of any other type
        // throws ClassCastException.
        val feed = (dataAssertNoErrors as BirthCardFeedSubscription.Data).birthCardFeed
        val cards = feed.map { BirthCardMapper.toBirthCard(it.birthCardFeed) }
        CardsResult.Cards(cards)
    }
}
