/*
 * Retry predicate for Apollo flows: it waits an exponentially growing time, then allows a retry
 * only for subscription or network exceptions.
 */
package app.ralrimex

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.SubscriptionOperationException
import kotlinx.coroutines.delay
import kotlin.math.pow

class NetworkRetryFunction {
    suspend operator fun invoke(throwable: Throwable, attempt: Long): Boolean {
        // The delay doubles with each attempt in milliseconds, so attempt 0 waits 1 ms and attempt
        // 3 waits 8 ms, even when no retry follows.
        val delayMs = 2.0.pow(attempt.toDouble()).toLong()
        delay(delayMs)
        return throwable is SubscriptionOperationException || throwable is ApolloNetworkException
    }
}
