/*
 * Draws a Separator with the caller's modifier and nothing else.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ModifiedComposableLambda(modifier: Modifier) {
    Separator(modifier)
}
