// Stand-in for a helper of Apollo Kotlin 3's generated enum adapters under the short name the code uses (T.e):
// a = checks its arguments and reads the raw string value.
package T

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object e {
    @JvmStatic
    fun a(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters?, adaptersName: String): String {
        requireNotNull(customScalarAdapters) { adaptersName }
        return checkNotNull(reader.nextString()) { readerName }
    }
}
