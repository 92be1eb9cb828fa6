/*
 * Composable that forwards its modifier and Pending state unchanged to ValidImage and adds no
 * layout of its own.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl24.baby.android.feature.topic.details.ValidImage

@Composable
private fun NewMessageContentWrapper(modifier: Modifier, state: Pending) {
    ValidImage(modifier, state)
}
