package app.ixmetix

import app.ixmetix.result.CardsResult
import app.graphql2.BirthCardFeedQuery
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class LoadIxmeTixContinuation(
    private val repository: RemoteIxmeTixRepository,
) {
    /**
     * Emits Cards for a clean response, and Error for GraphQL errors, missing data or any thrown
     * Exception other than cancellation, which is rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<CardsResult>) {
        try {
            val response = repository.apolloClient.query(BirthCardFeedQuery()).execute()
            if (!response.hasErrors() && response.data != null) {
                val cards = response.dataAssertNoErrors.birthCardFeed.map { BirthCardMapper.toBirthCard(it.birthCardFeed) }
                collector.emit(CardsResult.Cards(cards))
            } else {
                collector.emit(CardsResult.Error)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            collector.emit(CardsResult.Error)
        }
    }
}
