package app.ads2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.injection.BabyApplicationBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SortAndFilterSettings(val context: BabyApplicationBase) {

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "SORT_AND_FILTER_SETTINGS_KEY",
        produceMigrations = SharedPrefsMigrationFactory
    )

    internal val filterFlow = TopicsSortFlowMapper(context.dataStore.data)
    val topicsFilterFlow = TopicsFilterFlow(context.dataStore.data)
    val sortOrderFlow = SortOrderFlow(context.dataStore.data)

    // Keeps only the saved topics that are still among knownTopics
    suspend fun filterTopics(knownTopics: ArrayList<String>) {
        val filtered = (topicsFilterFlow.first().orEmpty()).filter(knownTopics::contains)
        saveTopicsFilter(filtered)
    }

    /** The settings' store, under the names the log-out and topic-sort steps call it by. */
    @JvmName("dataStoreOf")
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    suspend fun saveTopicsFilter(topics: List<String>) {
        context.dataStore.edit(SaveTopicsFilterAction(topics))
    }

    companion object {
        /** The names of the class's delegated properties; reading it loads the class. */
        val properties = arrayOf("dataStore")
    }
}
