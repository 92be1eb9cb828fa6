/*
 * Stores the group id under the key FlowMapper reads; a null id removes the key instead.
 */
package diary.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.setSelected(groupId: String?) {
    groupId?.let {
        this[stringPreferencesKey("selected_group")] = it
    } ?: remove(stringPreferencesKey("selected_group"))
}
