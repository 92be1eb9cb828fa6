package util

import androidx.lifecycle.SavedStateHandle
import app.util.updateSavedState as updateSaved

/** Same as app.util.updateSavedState. */
fun <T> SavedStateHandle.updateSavedState(key: String, update: (T) -> T) = updateSaved(key, update)
