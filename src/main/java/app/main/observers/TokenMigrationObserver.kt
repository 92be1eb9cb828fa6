/*
 * While the main activity exists, watches the token-migration state and refreshes the activity's
 * view models each time a MarkerState is emitted. Other states are ignored.
 */
package app.main.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.parcel.ParcelableState
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.MainActivity

class TokenMigrationObserver(private val activity: MainActivity) {
    suspend fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.migrateAccessTokenViewModel.state.collectLatest { state ->
                if (state is ParcelableState.MarkerState) {
                    activity.refreshViewModels()
                }
            }
        }
    }
}
