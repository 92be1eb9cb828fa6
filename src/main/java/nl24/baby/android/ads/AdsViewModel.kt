package nl24.baby.android.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.LocalStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsViewModel(
    private val adRepository: LocalStore,
    private val background: CoroutineDispatcher,
) : ViewModel() {

    fun loadAds() {
        // Cancelled when the ViewModel is cleared; the query result is discarded.
        viewModelScope.launch {
            withContext(background) {
                adRepository.query()
            }
        }
    }
}
