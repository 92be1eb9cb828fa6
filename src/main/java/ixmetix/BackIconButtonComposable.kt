/*
 * Renders an icon button that runs the given click handler, with icon content taken from a shared
 * singleton.
 */
package ixmetix

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackIconButtonComposable(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = ComposableSingletons3.cameraIcon
    )
}
