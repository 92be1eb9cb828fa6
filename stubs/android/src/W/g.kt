// Stand-in for Apollo Kotlin 3's JsonWriter under the short name the code uses (W.g):
// y0 = name, y = value(String); everything else is the real writer's.
package W

import com.apollographql.apollo3.api.json.JsonWriter

open class g(private val writer: JsonWriter) : JsonWriter by writer {
    fun y0(name: String): g {
        writer.name(name)
        return this
    }

    fun y(value: String): g {
        writer.value(value)
        return this
    }

    companion object {
        @JvmStatic
        fun of(writer: JsonWriter): g = writer as? g ?: g(writer)
    }
}
