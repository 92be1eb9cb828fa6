/*
 * Callable that navigates up on the NavController found from the given view, each time it is
 * invoked.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class NavigateUpFromCardsView(private val view: ComposeView) :
    () -> Unit {
    override fun invoke() {
        view.findNavController().navigateUp()
    }
}
