/*
 * Retry decision for a cards flow: it waits, then retries only for subscription or network errors.
 */
package app.ixmetix

import app.ixmetix.result.CardsResult
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.SubscriptionOperationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.pow

class RetryOnErrorPredicate {
    suspend operator fun invoke(
        collector: FlowCollector<CardsResult>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // Waits 2^attempt ms, so attempt 0 waits 1 ms and attempt 10 waits 1024 ms. The wait
        // happens even when the cause is not retried.
        delay(2.0.pow(attempt.toDouble()).toLong())

        return cause is SubscriptionOperationException || cause is ApolloNetworkException
    }
}
