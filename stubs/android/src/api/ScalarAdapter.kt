// Apollo Kotlin 3's adapter for a custom scalar (CustomScalarAdapters.responseAdapterFor) as the generated adapters
// call it, with no type given: a read is typed by where its value goes, a write takes the value as it is; the code
// spells the calls fromJson/read and toJson/write. scalarAdapterFor(type) gives it for a custom scalar type.
package api

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
class ScalarAdapter(real: com.apollographql.apollo3.api.Adapter<*>) {
    private val real = real as com.apollographql.apollo3.api.Adapter<Any?>

    fun <V> fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V =
        real.fromJson(reader, customScalarAdapters) as V

    fun <V> read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V = fromJson(reader, customScalarAdapters)

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        real.toJson(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        toJson(writer, customScalarAdapters, value)
}

fun CustomScalarAdapters.scalarAdapterFor(customScalar: CustomScalarType): ScalarAdapter =
    ScalarAdapter(responseAdapterFor<Any>(customScalar))
