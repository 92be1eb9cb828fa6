// Stand-in for the map builder that the checklist's generated selection code calls as collections.MapUtils.
package collections

object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
