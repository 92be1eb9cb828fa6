/*
 * Renders an empty-state layout: a decorative illustration above a centered title and description,
 * stacked in a column. EmptyState resolves the two string resource ids and hands plain strings to
 * EmptyStateContent. Callers that already hold text can call EmptyStateContent directly and get
 * the same layout.
 */
package app.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.theme.colors
import app.theme.typography

@Composable
public fun EmptyState(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
) {
    EmptyStateContent(
        modifier = modifier,
        title = stringResource(titleRes),
        description = stringResource(descriptionRes),
    )
}

@Composable
public fun EmptyStateContent(
    modifier: Modifier,
    title: String,
    description: String,
) {
    // spacedBy puts 12 dp between children and centers the whole group vertically when the column
    // is taller than its content. All three children fill the width, so Alignment.Start does not
    // shift them visibly.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = 12.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // The painter has a null contentDescription, so accessibility services skip the image.
        // Padding is applied before height, so the image draws in 128 dp and the element takes 36
        // + 128 + 36 = 200 dp.
        Image(
            modifier = Modifier
                .padding(vertical = 36.dp)
                .fillMaxWidth()
                .height(128.dp),
            painter = painterResource(R.drawable.illustration_empty_state),
            contentDescription = null,
        )
        // LineBreak.Heading suits short text such as titles and balances its line lengths.
        // TextAlign.Center then centers each line across the full width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = typography.title.copy(lineBreak = LineBreak.Heading),
            color = colors.primaryText,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            style = typography.description.copy(lineBreak = LineBreak.Heading),
            color = colors.secondaryText,
            textAlign = TextAlign.Center,
        )
    }
}
