package app.util

import androidx.lifecycle.SavedStateHandle

/** Replaces the value under [key] by [update] of it; does nothing while the key holds no value. */
fun <T> SavedStateHandle.updateSavedState(key: String, update: (T) -> T) {
    val current = get<T>(key) ?: return
    set(key, update(current))
}
