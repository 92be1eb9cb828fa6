/*
 * Sends each item's extracted URI and id from an untyped list to the registrar.
 */
package app.diary.ui

import android.net.Uri

object ListForEachHelper {

    fun forEachSafely(
        getList: () -> Any?,
        getX: (Nothing) -> Any?,
        getY: (Nothing) -> Any?,
        action: ImageUriRegistrar
    ) {
        @Suppress("UNCHECKED_CAST") val x = getX as (Any) -> Any?
        @Suppress("UNCHECKED_CAST") val y = getY as (Any) -> Any?
        (getList() as? List<*>)?.forEach { item ->
            try {
                // Null items, and items whose values are not a Uri and a String, are skipped, and
                // the loop goes on.
                if (item != null) {
                    action(x(item) as Uri, y(item) as String)
                }
            } catch (_: Exception) {
            }
        }
    }
}
