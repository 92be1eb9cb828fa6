/*
 * Callback that writes the chosen ThemeOption into the shared state, so readers of that state
 * recompose.
 */
package app.composables

import androidx.compose.runtime.MutableState
import app.model2.ThemeOption
import kotlin.jvm.internal.Lambda

class StateSetter(val state: MutableState<ThemeOption>) : Lambda<Unit>(1), Function1<ThemeOption, Unit> {
    override operator fun invoke(themeOption: ThemeOption) {
        this.state.value = themeOption
    }
}
