package app.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Starts at false so observers get a defined value before any load begins.
 */
class LoadingStateViewModel : ViewModel() {
    /**
     * Loading state the UI can observe.
     */

    val loading = MutableLiveData<Boolean>().apply { value = false }
}
