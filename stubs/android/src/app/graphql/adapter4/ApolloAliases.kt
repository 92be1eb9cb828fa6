// Apollo Kotlin 3's adapter names as the code uses them, without imports, in package app.graphql.adapter4
// (the stand-ins of package api).
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

typealias Adapter<T> = api.Adapter2<T>
typealias Adapter2<T> = api.Adapter2<T>
typealias Adapters = api.Adapters

@JvmField val StringAdapter: api.Adapter2<String> = api.Adapters.StringAdapter
@JvmField val NullableStringAdapter: api.Adapter2<String?> = api.Adapters.NullableStringAdapter

// Renamed members of Apollo's CustomScalarAdapters and AdapterContext that the code here calls without imports:
// scalarAdapters = adapterContext; typeName/customTypes/customScalarTypes/typeMap = variables();
// adapterFor = responseAdapterFor (an api.ScalarAdapter).
val com.apollographql.apollo3.api.CustomScalarAdapters.scalarAdapters: com.apollographql.apollo3.api.AdapterContext
    get() = adapterContext

fun com.apollographql.apollo3.api.AdapterContext.typeName(): Set<String> = variables()
fun com.apollographql.apollo3.api.AdapterContext.customTypes(): Set<String> = variables()
fun com.apollographql.apollo3.api.AdapterContext.customScalarTypes(): Set<String> = variables()
fun com.apollographql.apollo3.api.AdapterContext.typeMap(): Set<String> = variables()

fun com.apollographql.apollo3.api.CustomScalarAdapters.adapterFor(type: com.apollographql.apollo3.api.CustomScalarType): api.ScalarAdapter =
    api.ScalarAdapter(responseAdapterFor<Any>(type))

typealias ResponseTypes = app.graphql.ResponseTypes

fun com.apollographql.apollo3.api.CustomScalarAdapters.adapterFor(scalar: app.model.input.DateTimeScalarType): api.ScalarAdapter =
    adapterFor(scalar.type)

fun com.apollographql.apollo3.api.CustomScalarAdapters.adapterFor(scalar: app.model.input.DateScalarType): api.ScalarAdapter =
    adapterFor(scalar.type)

// read/write: the code's names for fromJson/toJson on Apollo's own adapters.
fun <V> com.apollographql.apollo3.api.Adapter<V>.read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V =
    fromJson(reader, customScalarAdapters)
fun <V> com.apollographql.apollo3.api.Adapter<V>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: V): Unit =
    toJson(writer, customScalarAdapters, value)
