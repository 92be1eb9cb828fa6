package signup

import androidx.compose.runtime.MutableState

/**
 * Lambda object to set a boolean flag to true
 */
class SetFlagTrueAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    /**
     * Never sets false; calling it again leaves the flag true.
     */
    override fun invoke() {
        flag.value = true
    }
}
