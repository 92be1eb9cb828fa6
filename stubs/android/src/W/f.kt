// Stand-in for Apollo Kotlin 3's JsonReader under the short name the code uses (W.f):
// i0 = selectName, o = nextString; everything else is the real reader's.
package W

import com.apollographql.apollo3.api.json.JsonReader

open class f(private val reader: JsonReader) : JsonReader by reader {
    fun i0(names: List<String>): Int = reader.selectName(names)

    fun o(): String? = reader.nextString()

    companion object {
        @JvmStatic
        fun of(reader: JsonReader): f = reader as? f ?: f(reader)
    }
}
