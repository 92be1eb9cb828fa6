/*
 * Renders one topic row by wrapping TopicContent in AppTheme, passing the view model, the row item
 * and the group id through unchanged.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun TopicRowContent(
    viewModel: TopicViewModelRef,
    topicItem: ListItem.TopicItem,
    groupId: String
) {

    AppTheme {

        TopicContent(
            viewModel = viewModel,
            topicItem = topicItem,
            groupId = groupId
        )
    }

}
