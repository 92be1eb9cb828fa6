/*
 * Resets forum preferences: the saved topic filter becomes empty, and a null topic sort is saved
 * through DataStore.
 */
package account

import androidx.datastore.preferences.core.edit
import app.ads2.SaveTopicsSortAction
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

class ResetForumSettingsContinuation(private val instance: AccountViewModel) {
    suspend fun invoke() {
        with(instance.settings) {
            saveTopicsFilter(emptyList())
            context.dataStore.edit(SaveTopicsSortAction(null))
        }
    }
}
