/*
 * Refreshes the children on each resume by launching RefreshChildrenJob in the view model's scope.
 * LifecycleObserverDisposable removes this observer from the lifecycle.
 */
package app.feed.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

class ViewModelResumeObserver(
    val viewModel: TodayViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Starts the refresh job in the view model's scope on every resume
        if (event == Lifecycle.Event.ON_RESUME) {
            // Adding this observer to an already resumed lifecycle also delivers ON_RESUME, and
            // earlier jobs are not cancelled here.
            viewModel.viewModelScope.launch(block = RefreshChildrenJob(viewModel))
        }
    }
}
