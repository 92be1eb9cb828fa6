package app.injection

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The file of the app's one shared preferences DataStore (DependencyContainer's dataStore). */
class DataStoreFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("nl24.baby.android.datastore")
}
