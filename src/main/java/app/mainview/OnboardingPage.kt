/*
 * Renders one onboarding page from OnboardingState: an illustration, then a centred title and
 * description, then a bottom block of 81dp or more. The block shows the partner's information only
 * on the last page, and other pages get a blank spacer of the same height.
 */
package app.mainview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.composables.PartnerInformation
import app.onboarding.OnboardingState
import app.theme.TwentyFourBabyTheme

@Composable
internal fun OnboardingPage(model: OnboardingState, pageIndex: Int) {
    // pageIndex must lie in 0..lastIndex of onboardingPages, or the lookup throws.
    val page = model.onboardingPages[pageIndex]
    // The outer column fills the available height and insets the content by 12dp on each side.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items in this column stay 24dp apart and are centred horizontally.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image and the text column both have weight 1f, so they share the space left by
            // the bottom block equally. ContentScale.Inside only ever scales the illustration
            // down. A null contentDescription marks it as decorative.
            Image(
                painter = painterResource(id = page.illustration),
                contentDescription = null,
                modifier = Modifier.weight(1f),
                contentScale = ContentScale.Inside
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = page.pageTitle),
                    color = TwentyFourBabyTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = TwentyFourBabyTheme.typography.heading1
                )
                Text(
                    text = stringResource(id = page.pageDescription),
                    color = TwentyFourBabyTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = TwentyFourBabyTheme.typography.paragraph1
                )
            }
            // Only the last index shows partner details. With three pages, lastIndex is 2, so only
            // pageIndex 2 shows them.
            if (pageIndex == model.onboardingPages.lastIndex) {
                PartnerInformation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 81.dp),
                    partnerName = model.partnerName
                )
            } else {
                // A fixed 81dp spacer matches the partner block's minimum height, so the image and
                // text sit in the same place on earlier pages.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(81.dp)
                )
            }
        }
    }
}
