/*
 * Declares the receiver that ToolsView content runs in, giving it one composable tool row built
 * from resource IDs.
 */
package app.mainview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface ToolsViewScope {

    @Composable
    fun ToolListItem(
        @DrawableRes imageResource: Int,
        @StringRes title: Int,
        @StringRes description: Int,
        onClick: () -> Unit
    )
}
