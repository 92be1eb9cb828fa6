/*
 * Declares composable slots for drawing one selectable choice and one action button whose label
 * comes from a string resource.
 */
package app.composables

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

interface CardContent {
   @Composable
   fun choiceItem(choiceText: String, isChosen: Boolean, onSelect: () -> Unit)
   @Composable
   fun actionButton(enabled: Boolean, onAction: () -> Unit, @StringRes textRes: Int)
}
