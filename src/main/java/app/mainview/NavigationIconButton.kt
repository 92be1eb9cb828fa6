/*
 * Draws an IconButton that calls onClick, using MainViewLambdas.navigationIconLambda as its icon
 * content.
 */
package app.mainview

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun NavigationIconButton(
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = MainViewLambdas.navigationIconLambda
    )
}
