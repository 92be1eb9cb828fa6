// Stand-in for a helper of Apollo Kotlin 3's generated code under the short name the code uses (T.f):
// b = the error that an input type's adapter throws when it is read; c = string concatenation.
package T

object f {
    @JvmStatic
    fun b(reader: Any?, readerName: String, customScalarAdapters: Any?, adaptersName: String, message: String): IllegalStateException {
        requireNotNull(reader) { readerName }
        requireNotNull(customScalarAdapters) { adaptersName }
        return IllegalStateException(message)
    }

    @JvmStatic
    fun c(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()
}
