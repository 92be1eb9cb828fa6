package diary.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Null removes the key, so FlowMapper then emits null.
 */
fun MutablePreferences.setSelected(groupId: String?) {
    groupId?.let {
        this[PreferencesKeys.stringKey("selected_group")] = it
    } ?: remove(PreferencesKeys.stringKey("selected_group"))
}
