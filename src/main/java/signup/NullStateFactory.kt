/*
 * Supplies a new, empty Compose state holder for a selected date on each call.
 */
package signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model2.SelectedDateState

internal object NullStateFactory : () -> MutableState<SelectedDateState?> {
    /**
     * The explicit type argument is needed because null alone would infer MutableState<Nothing?>.
     */
    override fun invoke() = mutableStateOf<SelectedDateState?>(null)
}
