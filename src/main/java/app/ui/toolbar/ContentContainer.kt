/*
 * Lets a caller choose how composable content is wrapped before it is shown.
 */
package app.ui.toolbar

import androidx.compose.runtime.Composable

interface ContentContainer {
    @Composable
    fun content(content: @Composable () -> Unit)
}
