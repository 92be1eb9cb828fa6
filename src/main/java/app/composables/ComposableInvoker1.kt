/*
 * Renders AuthorHeader with the stored author and enabled flag when invoked as a composable.
 */
package app.composables

import androidx.compose.runtime.Composable
import app.model.AuthorData

private class ComposableInvoker1(
    private val target: AuthorData,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        AuthorHeader(target, enabled)
    }
}
