// Stand-in for Apollo Kotlin 3's Adapter under the short name the code uses (T.b_2): the code writes
// b = fromJson and a = toJson, or overrides fromJson/toJson over the short-named or the real reader, writer and
// scalar adapters (b -> fromJson(f, A_2) -> fromJson(JsonReader, CustomScalarAdapters) -> b, and the same for
// writing: whichever one is written, the others hand on to it); read/write are the same calls.
package T

import W.f
import W.g
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

interface b_2<T> : Adapter<T> {
    fun b(reader: f, customScalarAdapters: A_2): T = fromJson(reader, customScalarAdapters)

    fun a(writer: g, customScalarAdapters: A_2, value: T): Unit = toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        b(f.of(reader), A_2.of(customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        a(g.of(writer), A_2.of(customScalarAdapters), value)

    fun fromJson(reader: f, customScalarAdapters: A_2): T = fromJson(reader as JsonReader, customScalarAdapters.real)

    fun toJson(writer: g, customScalarAdapters: A_2, value: T): Unit =
        toJson(writer as JsonWriter, customScalarAdapters.real, value)

    fun read(reader: f, customScalarAdapters: A_2): T = b(reader, customScalarAdapters)

    fun write(writer: g, customScalarAdapters: A_2, value: T): Unit = a(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        toJson(writer, customScalarAdapters, value)
}

/** A real Apollo adapter seen as a [b_2]. */
internal class WrappedAdapter<T>(private val real: Adapter<T>) : b_2<T> {
    override fun b(reader: f, customScalarAdapters: A_2): T = real.fromJson(reader, customScalarAdapters.real)

    override fun a(writer: g, customScalarAdapters: A_2, value: T) =
        real.toJson(writer, customScalarAdapters.real, value)
}
