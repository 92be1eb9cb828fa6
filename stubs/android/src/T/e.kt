// Stand-in for a helper of Apollo Kotlin 3's generated enum adapters under the short name the code uses (T.e):
// a = checks its arguments and reads the raw string value.
package T

import W.f

object e {
    @JvmStatic
    fun a(reader: f, readerName: String, customScalarAdapters: A_2?, adaptersName: String): String {
        requireNotNull(customScalarAdapters) { adaptersName }
        return checkNotNull(reader.o()) { readerName }
    }
}
