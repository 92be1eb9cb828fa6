/*
 * Composable that passes the action straight to TopicActionsSection.
 */
package app.topic.details

import androidx.compose.runtime.Composable

@Composable
fun TopicSectionContent(
    action: () -> Unit,
) {
    TopicActionsSection(action)
}
