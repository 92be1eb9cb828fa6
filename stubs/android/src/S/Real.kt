// Apollo Kotlin 3's runtime classes under the names the code uses in package S: the client and call stand-ins
// S.b_2 and S.a_2 (the code hands the same client to both names); S.ApolloCall is an S.a_2 whose execute() answers
// the real ApolloResponse.
package S

typealias ApolloClient = b_2
open class ApolloCall<D : com.apollographql.apollo3.api.Operation.Data>(client: b_2, operation: com.apollographql.apollo3.api.Operation<D>) :
    a_2<D>(client, operation) {
    suspend fun execute(): com.apollographql.apollo3.api.ApolloResponse<D> = real.execute()
}
