/*
 * Holds a title, subtitle and description and renders them through CardHeader when invoked.
 */
package app.composables

import androidx.compose.runtime.Composable

class TextRowLambda(
    private val title: String,
    private val subtitle: String,
    private val description: String
) {
    @Composable
    operator fun invoke() {
        CardHeader(title, subtitle, description)
    }
}
