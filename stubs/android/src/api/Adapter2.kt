// Stand-in for Apollo Kotlin 3's Adapter under the names the code uses in package api (Adapter, Adapter2;
// the other renamed packages alias it): implementors write either fromJson/toJson or
// read/write, and each pair hands on to the other, so the real Apollo runtime can call fromJson/toJson.
package api


import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

interface Adapter2<T> : com.apollographql.apollo3.api.Adapter<T> {
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        write(writer, customScalarAdapters, value)
}

typealias Adapter<T> = Adapter2<T>

/** A real Apollo adapter seen as an [Adapter2]. */
internal class RealAdapter<T>(private val real: com.apollographql.apollo3.api.Adapter<T>) : Adapter2<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        real.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit =
        real.toJson(writer, customScalarAdapters, value)
}
