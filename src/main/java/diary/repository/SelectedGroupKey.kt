package diary.repository

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference key under which the group repository keeps the id of the group chosen in the group selection. */
internal val selectedGroupIdKey = stringPreferencesKey("selected_group_id")
