/*
 * Holds one message and a back action and renders both through the Toolbar composable.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import androidx.compose.runtime.Composable

class TimelineItemContent(
    val item: ArticleDetails.ChatMessage,
    val onClick: NavigateBackAction
) {
    @Composable
    operator fun invoke() = Toolbar(item, onClick)
}
