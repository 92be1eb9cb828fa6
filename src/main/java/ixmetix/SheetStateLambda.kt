package ixmetix

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Variant 0 returns the content type of the list item at the given index;
 * any other variant hides the sheet flag once the sheet is no longer visible.
 */
class SheetStateLambda(
    val variant: Int,
    val stateOrContentType: Any,
    val stateOrItems: Any,
) : (Any?) -> Any? {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // Throws if the index lies outside the captured list. The argument must be a
                // Number.
                val index = (arg as Number).toInt()
                return (stateOrContentType as NullResultLambda).invoke((stateOrItems as List<*>)[index])
            }
            else -> {
                // Clears the flag only once the sheet has finished hiding. While it is still
                // visible, the flag stays true.
                if (!(stateOrContentType as SheetState).isVisible) {
                    @Suppress("UNCHECKED_CAST")
                    (stateOrItems as MutableState<Boolean>).value = false
                }
                // This branch acts purely as a side effect, so it yields Unit.
                return Unit
            }
        }
    }
}
