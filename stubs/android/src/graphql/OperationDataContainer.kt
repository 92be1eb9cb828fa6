// Apollo Kotlin 3's Operation.Data under the names the code uses in package graphql (OperationDataContainer.Data /
// OperationDataContainer.OperationData).
package graphql

object OperationDataContainer {
    typealias Data = com.apollographql.apollo3.api.Operation.Data
    typealias OperationData = com.apollographql.apollo3.api.Operation.Data
}
