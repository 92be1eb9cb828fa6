// Apollo Kotlin 3's classes under the names the code uses in package T (members match): request, response,
// adapters, operations, compiled types.
package T

typealias g<D> = com.apollographql.apollo3.api.ApolloRequest<D>
typealias ApolloRequest<D> = com.apollographql.apollo3.api.ApolloRequest<D>
typealias ApolloResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapter2<T> = com.apollographql.apollo3.api.Adapter<T>
typealias ResponseAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
typealias Operation<D> = com.apollographql.apollo3.api.Operation<D>
typealias ObjectType = com.apollographql.apollo3.api.ObjectType
typealias CompiledField = com.apollographql.apollo3.api.CompiledField

@JvmField val StringAdapter = com.apollographql.apollo3.api.StringAdapter
@JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
@JvmField val IntAdapter = com.apollographql.apollo3.api.IntAdapter
@JvmField val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter

fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)

