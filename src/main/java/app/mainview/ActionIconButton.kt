/*
 * RowScope extension that draws an IconButton calling onClick, with
 * MainViewLambdas.actionIconLambda as its icon content.
 */
package app.mainview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ActionIconButton(
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = MainViewLambdas.actionIconLambda
    )
}
