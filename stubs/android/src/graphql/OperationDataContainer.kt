// Apollo Kotlin 3's Operation.Data under the names the code uses in package graphql (OperationDataContainer.OperationData).
package graphql

object OperationDataContainer {
    typealias OperationData = com.apollographql.apollo3.api.Operation.Data
}
