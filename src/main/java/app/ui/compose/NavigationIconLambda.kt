/*
 * Wraps a click action in an IconButton whose content is the shared icon lambda from
 * FeedHeaderDetailsSingletons, so only the action differs between instances.
 */
package app.ui.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class NavigationIconLambda(private val action: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = action,
            content = FeedHeaderDetailsSingletons.iconLambda
        )
    }
}
