// Apollo Kotlin 3's adapter calls under the names the code here uses without imports (package app.graphql.adapter8):
// readFrom/writeTo = fromJson/toJson of a fragment's adapter read into the same object; adapterFor<V>(type) =
// CustomScalarAdapters.responseAdapterFor<V> (as an api.Adapter2).
package app.graphql.adapter8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

fun <V> Adapter<V>.readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V =
    fromJson(reader, customScalarAdapters)

fun <V> Adapter<V>.writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: V): Unit =
    toJson(writer, customScalarAdapters, value)

@Suppress("UNCHECKED_CAST")
fun <V> CustomScalarAdapters.adapterFor(type: CustomScalarType): api.Adapter2<V> =
    api.RealAdapter(responseAdapterFor<Any>(type) as com.apollographql.apollo3.api.Adapter<V>)
