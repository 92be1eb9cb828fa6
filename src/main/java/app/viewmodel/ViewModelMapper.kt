package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda

// Function wrapper that passes its input to the given mapper and returns the resulting ViewModel.
class ViewModelMapper(
    private val mapper: (input: Any?) -> ViewModel
) : Lambda<ViewModel>(1), (Any?) -> ViewModel {
    /**
     * Each call runs the mapper again, so whether callers share one ViewModel or get a new one
     * depends only on the mapper passed in.
     */
    override fun invoke(input: Any?): ViewModel {
        return mapper(input)
    }
}
