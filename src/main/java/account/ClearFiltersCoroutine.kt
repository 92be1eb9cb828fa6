package account

import androidx.datastore.preferences.core.MutablePreferences

/** Log-out: drops the forum's saved topic filter and sort order (the SortAndFilterSettings store). */
fun clearFiltersCoroutine(preferences: MutablePreferences) {
    preferences.clear()
}
