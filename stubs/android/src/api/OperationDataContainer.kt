// Apollo Kotlin 3's Operation.Data under the names the code uses in package api (OperationDataContainer.Data /
// OperationDataContainer.OperationData).
package api

object OperationDataContainer {
    typealias Data = com.apollographql.apollo3.api.Operation.Data
    typealias OperationData = com.apollographql.apollo3.api.Operation.Data
}
