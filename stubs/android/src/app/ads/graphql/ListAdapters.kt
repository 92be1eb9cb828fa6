// Stand-in for a helper of the generated adapters, under the name the code uses (app.ads.graphql.ListAdapters):
// writes a value with its adapter and then the name of the next field (write/writeNamed/writeThenName/writeRequired),
// or a named field (writeField). The adapters are Apollo Kotlin 3's.
package app.ads.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ListAdapters {
    @JvmStatic
    fun <T> write(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(nextName)
    }

    @JvmStatic
    fun <T> writeNamed(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        write(value, adapter, writer, customScalarAdapters, nextName)

    @JvmStatic
    fun <T> writeThenName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        write(value, adapter, writer, customScalarAdapters, nextName)

    @JvmStatic
    fun <T> writeRequired(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) =
        write(value, adapter, writer, customScalarAdapters, nextName)

    @JvmStatic
    fun <T> writeField(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T, adapter: Adapter<T>, name: String) =
        write(value, adapter, writer, customScalarAdapters, name)
}
