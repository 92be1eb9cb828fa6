// Apollo Kotlin 3's adapter names as the code imports them from package app.graphql (the stand-ins of
// package api), the marker CompositeType, and newRecord (a variable of an input type).
package app.graphql

import com.apollographql.apollo3.api.CompiledVariable

typealias Adapter2<T> = api.Adapter2<T>

@JvmField val StringAdapter: api.Adapter2<String> = api.Adapters.StringAdapter
@JvmField val NullableStringAdapter: api.Adapter2<String?> = api.Adapters.NullableStringAdapter
@JvmField val IntAdapter: api.Adapter2<Int> = api.Adapters.IntAdapter
@JvmField val NullableIntAdapter: api.Adapter2<Int?> = api.Adapters.NullableIntAdapter

fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): api.Adapter2<T?> = api.Adapters.nullable(adapter)

fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): api.Adapter2<T> = api.Adapters.obj(adapter, buffered)

/** A variable of this input type, named [name]. */
fun Any?.newRecord(typeName: String, name: String): CompiledVariable {
    requireNotNull(this) { typeName }
    return CompiledVariable(name)
}

/** Marker of the classes that hold a selection's data (operation or fragment data). */
interface CompositeType : com.apollographql.apollo3.api.Operation.Data, com.apollographql.apollo3.api.Fragment.Data
