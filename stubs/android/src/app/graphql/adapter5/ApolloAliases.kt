// Apollo Kotlin 3's adapter names as the code uses them, without imports, in package app.graphql.adapter5
// (the stand-ins of package api).
package app.graphql.adapter5

typealias Adapter<T> = api.Adapter2<T>
typealias Adapter2<T> = api.Adapter2<T>
typealias Adapters = api.Adapters
typealias ObjectAdapter<T> = com.apollographql.apollo3.api.ObjectAdapter<T>
typealias NullableValueAdapter<T> = com.apollographql.apollo3.api.NullableAdapter<T>

@JvmField val StringAdapter: api.Adapter2<String> = api.Adapters.StringAdapter
@JvmField val NullableStringAdapter: api.Adapter2<String?> = api.Adapters.NullableStringAdapter

// Renamed members of Apollo's CustomScalarAdapters and AdapterContext that the code here calls without imports:
// scalarAdapters = adapterContext; types/schemaTypes = variables();
// adapterFor = responseAdapterFor (an api.ScalarAdapter).
val com.apollographql.apollo3.api.CustomScalarAdapters.scalarAdapters: com.apollographql.apollo3.api.AdapterContext
    get() = adapterContext

fun com.apollographql.apollo3.api.AdapterContext.types(): Set<String> = variables()
fun com.apollographql.apollo3.api.AdapterContext.schemaTypes(): Set<String> = variables()

fun com.apollographql.apollo3.api.CustomScalarAdapters.adapterFor(type: com.apollographql.apollo3.api.CustomScalarType): api.ScalarAdapter =
    api.ScalarAdapter(responseAdapterFor<Any>(type))

typealias ResponseTypes = app.graphql.ResponseTypes

fun com.apollographql.apollo3.api.CustomScalarAdapters.adapterFor(scalar: app.model.input.DateTimeScalarType): api.ScalarAdapter =
    adapterFor(scalar.type)

fun com.apollographql.apollo3.api.CustomScalarAdapters.adapterFor(scalar: app.model.input.DateScalarType): api.ScalarAdapter =
    adapterFor(scalar.type)

// Apollo's adapter helpers called without imports here (obj, nullable, list and the scalar adapters), handing on
// to api.Adapters.
fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false): api.Adapter2<T> =
    api.Adapters.obj(adapter, buffered)
fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): api.Adapter2<T?> = api.Adapters.nullable(adapter)
fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>): api.ArrayListAdapter<T> = api.Adapters.list(adapter)
@JvmField val stringAdapter: api.Adapter2<String> = api.Adapters.StringAdapter
@JvmField val nullableStringAdapter: api.Adapter2<String?> = api.Adapters.NullableStringAdapter
@JvmField val intAdapter: api.Adapter2<Int> = api.Adapters.IntAdapter

// Apollo's possibleTypes, called here without an import.
fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)

@JvmField val BooleanAdapter: api.Adapter2<Boolean> = api.Adapters.BooleanAdapter
