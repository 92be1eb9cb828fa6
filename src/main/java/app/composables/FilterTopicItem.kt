/*
 * Renders the title of a TopicGroup, imported here under the alias FilterTopicState, as
 * button-label text in the theme's primary text colour inside a lazy list item.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.TopicGroup as FilterTopicState
import app.theme.TwentyFourBabyTheme

@Composable
fun LazyItemScope.FilterTopicItem(
    state: FilterTopicState
) {
    Text(
        text = state.title,
        style = TwentyFourBabyTheme.typography.buttonLabel2,
        color = TwentyFourBabyTheme.colors.primaryText
    )
}
