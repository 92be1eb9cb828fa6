/*
 * Declares a source that loads an operation as a Flow of responses, plus a dispose call.
 */
package app.util.query

import kotlinx.coroutines.flow.Flow
import graphql.ApolloResponse
import graphql.Operation
import graphql.OperationDataContainer

interface DataSource {
    fun <D : OperationDataContainer.OperationData> load(operation: Operation<D>): Flow<ApolloResponse<D>>
    fun dispose()
}
