/*
 * Gives DataStore one migration that copies every key from the SharedPreferences file named
 * SORT_AND_FILTER_SETTINGS_KEY into the preferences store before its first read. The library then
 * removes the migrated keys from that file.
 */
package app.ads2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

internal object SharedPrefsMigrationFactory : (android.content.Context) -> kotlin.collections.List<androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> {
        return listOf(
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = "SORT_AND_FILTER_SETTINGS_KEY",
            ),
        )
    }
}
