/*
 * Callable composable showing only a navigate-up toolbar that invokes the given callback.
 */
package signup

import app.composables.NavigateUpToolbar
import androidx.compose.runtime.Composable

class AddKidContent(
    private val onNavigateUp: () -> Unit
) {
    @Composable operator fun invoke() {
        NavigateUpToolbar(onNavigateUp = onNavigateUp)
    }
}
