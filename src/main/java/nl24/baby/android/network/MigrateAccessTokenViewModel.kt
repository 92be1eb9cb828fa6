package nl24.baby.android.network

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.MigrateAccessTokenRepository
import app.network.migrateTokenCoroutine
import app.parcel.ParcelableState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Moves an account signed in with a plain access token to a refresh token; state turns to
 * MarkerState once the migration is done.
 */
class MigrateAccessTokenViewModel(
    val repository: MigrateAccessTokenRepository,
    val background: CoroutineDispatcher,
) : ViewModel() {
    val savedStateHandle = SavedStateHandle()

    val state: StateFlow<ParcelableState?> = savedStateHandle.getStateFlow("migrateAccessTokenState", null)

    fun migrate() {
        viewModelScope.launch { migrateTokenCoroutine(this@MigrateAccessTokenViewModel) }
    }
}
