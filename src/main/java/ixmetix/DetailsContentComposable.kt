/*
 * Shows the back face of the given card, passing the progress value straight through as its
 * rotation.
 */
package ixmetix

import androidx.compose.runtime.Composable
import app.ixmetix.state.DrabeRenItem

@Composable
fun DetailsContentComposable(state: DrabeRenItem, progress: Float) {
    BackDrabeRen(
        item = state,
        rotation = progress
    )
}
