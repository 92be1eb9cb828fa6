/*
 * Declares a stable, read-only pair of an integer length and a float scale.
 */
package app.composables

import androidx.compose.runtime.Stable

@Stable
interface SizeProvider {
    val length: Int
    val scale: Float
}
