package nl24.baby.android.ui.view.babycards

import androidx.lifecycle.ViewModel
import app.ixmetix.state.DrabeRenItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DrabeRenDetailViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts as DrabeRenItem.Empty; callers write the public mutable flow directly, and state is
     * its read-only view.
     */
    val mutableState = MutableStateFlow(DrabeRenItem.Empty)
    val state = mutableState.asStateFlow()
}
