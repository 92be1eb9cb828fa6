/*
 * Renders a card's Markdown title and, when body text is present, a hidden Markdown body plus a
 * button that shows and hides it with a vertical expand-and-fade animation. A single remembered
 * boolean drives both the animation's visibility and the button's state. Both Markdown blocks send
 * link clicks to the same onClick callback.
 */
package app.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TwentyFourBabyTheme
import nl24.baby.android.R

/**
 * Markdown title of a card, with an optional body that an action button expands and collapses.
 */
@Composable
fun CardMarkdownBody(
    modifier: Modifier = Modifier,
    title: String?,
    content: String?,
    onClick: (String) -> Unit
) {
    // Held with remember, so the body starts collapsed each time the card enters composition and
    // keeps its flag across recompositions.
    val (expanded, setExpanded) = remember { mutableStateOf(false) }

    // A null or blank title renders nothing at all, even when content is non-blank.
    if (!title.isNullOrBlank()) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            MarkdownText(
                title,
                Modifier.fillMaxWidth(),
                color = TwentyFourBabyTheme.colors.primaryText,
                fontResource = R.font.sf_pro_display_regular,
                style = TwentyFourBabyTheme.typography.paragraph2,
                onLinkClick = onClick
            )


            // Without non-blank content neither the animated body nor the toggle button is
            // emitted, so the card shows only its title.
            if (!content.isNullOrBlank()) {
                AnimatedVisibility(visible = expanded,
                    enter = expandVertically()
                        .plus(fadeIn()),
                    exit = fadeOut()
                        .plus(shrinkVertically())
                ) {
                    MarkdownText(
                        content,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        color = TwentyFourBabyTheme.colors.primaryText,
                        fontResource = R.font.sf_pro_display_regular,
                        style = TwentyFourBabyTheme.typography.paragraph2,
                        onLinkClick = onClick
                    )
                }

                // The callback stores the negation of the value it receives, so reporting true
                // collapses the body and reporting false expands it.
                ActionButton(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(alignment = Alignment.End),
                    isExpanded = expanded,
                    isExpandedChanged = { setExpanded(!it) }
                )
            }
        }
    }
}
