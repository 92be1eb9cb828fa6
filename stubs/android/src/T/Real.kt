// Apollo Kotlin 3's classes under the names the code uses in package T: g = ApolloRequest, ResponseAdapter = Adapter.
package T

typealias g<D> = com.apollographql.apollo3.api.ApolloRequest<D>
typealias ResponseAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
