/*
 * Supplies a new Compose state holder that starts at false on every call.
 */
package signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
