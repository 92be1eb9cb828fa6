package app.diary.ui

import android.net.Uri

object ListForEachHelper {

    fun forEachSafely(
        getList: () -> List<*>?,
        getX: (Any) -> Any?,
        getY: (Any) -> Any?,
        action: ImageUriRegistrar
    ) {
        // A null list does nothing, and null items are skipped.
        getList()?.forEach { item ->
            try {
                if (item != null) {
                    // A failed cast or a throwing action skips only that item; the loop continues.
                    action(getX(item) as Uri, getY(item) as String)
                }
            } catch (_: Exception) {
            }
        }
    }
}
