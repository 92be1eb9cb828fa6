/*
 * Extension that remembers one interaction source and one click callback per composition and hands
 * both to clickable with a null indication.
 */
package app.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Clickable without a ripple indication
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick, so the same callback instance survives recompositions and is only rebuilt
    // when a different onClick is passed.
    val callback = remember(onClick) { { onClick() } }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = callback
    )
}
