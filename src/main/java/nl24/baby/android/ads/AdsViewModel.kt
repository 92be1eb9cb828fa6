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
                adRepository.refreshCampaigns()
            }
        }
    }

    /** A child or pregnancy was saved (ChildFragment, PregnancyFragment): the ads follow the children, so fetch them anew. */
    fun onNavigation() = loadAds()

    /** The pregnancy form's flow ended (PregnancyFragment.completeAdFlow): fetch the ads anew. */
    fun onFlowFinished() = loadAds()
}
