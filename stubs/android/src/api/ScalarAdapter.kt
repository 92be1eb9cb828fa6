// Apollo Kotlin 3's adapter for a custom scalar (CustomScalarAdapters.responseAdapterFor) as the generated adapters
// call it, with no type given: a read is typed by where its value goes, a write takes the value as it is; every
// spelling the code uses (fromJson/read/b, toJson/write/a, over the real or the short-named scalar adapters).
package api

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
class ScalarAdapter(real: com.apollographql.apollo3.api.Adapter<*>) {
    private val real = real as com.apollographql.apollo3.api.Adapter<Any?>

    fun <V> fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V =
        real.fromJson(reader, customScalarAdapters) as V

    fun <V> fromJson(reader: JsonReader, customScalarAdapters: T.A_2): V = fromJson(reader, customScalarAdapters.real)

    fun <V> read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): V = fromJson(reader, customScalarAdapters)

    fun <V> read(reader: JsonReader, customScalarAdapters: T.A_2): V = fromJson(reader, customScalarAdapters.real)

    fun <V> b(reader: JsonReader, customScalarAdapters: T.A_2): V = fromJson(reader, customScalarAdapters.real)

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        real.toJson(writer, customScalarAdapters, value)

    fun toJson(writer: JsonWriter, customScalarAdapters: T.A_2, value: Any?) = toJson(writer, customScalarAdapters.real, value)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        toJson(writer, customScalarAdapters, value)

    fun write(writer: JsonWriter, customScalarAdapters: T.A_2, value: Any?) = toJson(writer, customScalarAdapters.real, value)

    fun a(writer: JsonWriter, customScalarAdapters: T.A_2, value: Any?) = toJson(writer, customScalarAdapters.real, value)
}
