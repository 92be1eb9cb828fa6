// Helpers of Apollo Kotlin 3's generated code under the names the code uses in package api.
package api

/** Helper of the generated input adapters: the error thrown when an input type is read. */
object ToStringHelper {
    @JvmStatic
    fun unsupported(reader: Any?, readerName: String, customScalarAdapters: Any?, adaptersName: String, message: String): IllegalStateException {
        requireNotNull(reader) { readerName }
        requireNotNull(customScalarAdapters) { adaptersName }
        return IllegalStateException(message)
    }
}

/** Helper of the generated enum adapters: checks its arguments and reads the raw string value. */
object ScalarReader {
    @JvmStatic
    fun readString(reader: com.apollographql.apollo3.api.json.JsonReader, readerName: String, customScalarAdapters: Any?, adaptersName: String): String {
        requireNotNull(customScalarAdapters) { adaptersName }
        return checkNotNull(reader.nextString()) { readerName }
    }
}
