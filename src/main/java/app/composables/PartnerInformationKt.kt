/*
 * Shows a titled rounded card with a partner name, or a placeholder when none is given. A check
 * mark appears only when a name is present. An action button appears only when isVerified is true,
 * and which button depends on whether a name exists. The two click callbacks are passed straight
 * to those buttons, and the composable keeps no state of its own.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.colors
import app.theme.typography

@Composable
public fun PartnerInformation(
    modifier: Modifier,
    partnerName: String?,
    isVerified: Boolean = false,
    onPrimaryClick: () -> Unit = {
    },
    onSecondaryClick: () -> Unit = {
    }
) {
    // The placeholder is only for display. Later checks test partnerName itself, so a null name
    // never gets the check mark or the remove button.
    val partnerNameText = partnerName ?: stringResource(R.string.partner_info_no_partner_name)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.partner_info_title),
            color = colors.textPrimary,
        )

        // The clip comes before background so the colour fills only the rounded shape. Padding
        // comes after background so the 12dp inset sits inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipRounded(12.dp)
                .background(colors.cardBackground)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1F) gives the name all row width left after the icon, which keeps the
                // check mark at the end even with long names.
                Text(
                    text = partnerNameText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    color = colors.textPrimary,
                    style = typography.body
                )
                // This tests the raw parameter, so a null name showing the placeholder gets no
                // check mark.
                if (partnerName != null) {
                    Box(modifier = Modifier.padding(end = 12.dp), contentAlignment = Alignment.TopStart) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = colors.textPrimary,
                        )
                    }
                }
            }

            // When not verified, no button is shown whether or not a name exists. Example:
            // isVerified true and partnerName null shows the add button, which calls
            // onSecondaryClick.
            if (isVerified) {
                if (partnerName != null) {
                    // This button uses the remove text and is marked completed, and its click goes
                    // to onPrimaryClick.
                    ActionButtons.PrimaryButton(
                        onClick = onPrimaryClick,
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.article_details_remove_partner_info),
                        completed = true
                    )
                } else {
                    ActionButtons.SecondaryButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.partner_info_add_partner_name),
                        current = true,
                        icon = R.drawable.ic_add
                    )
                }
            }
        }
    }
}
