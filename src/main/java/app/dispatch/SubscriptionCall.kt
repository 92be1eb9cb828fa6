package app.dispatch

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

/** One operation's call on the client: [execute] answers once, [toFlow] gives every answer (subscriptions). */
class SubscriptionCall<D : Operation.Data>(client: ApolloClient, operation: Operation<D>) : S.a_2<D>(client, operation) {
    suspend fun execute(): ApolloResponse<D> = real.execute()

    fun toFlow(): Flow<ApolloResponse<D>> = real.toFlow()
}
