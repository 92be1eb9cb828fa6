/*
 * Holds reusable composable lambdas for the checklist details screen: an info header icon, a
 * sponsor card list item, and the checked and unchecked icons. Each is a property of a singleton
 * object, so it is created once, on first access to the object, and the same instance goes to
 * every caller. The item rows pass checkIconLambda and emptyIconLambda straight into IconButton
 * content slots.
 */
package checklist.details.compose

import nl24.baby.android.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEvent
import app.composables.SponsorCard
import nl24.baby.android.theme.TwentyFourBabyTheme

object ChecklistDetailsLambdas {
    val headerIconLambda = @Composable {
        Icon(
            painter = painterResource(R.drawable.info),
            contentDescription = stringResource(R.string.info_add_items_to_checklist),
            tint = TwentyFourBabyTheme.colors
                .primaryText,

                )
    }

    /**
     * The LazyItemScope receiver lets this drop straight into a lazy list item slot. A tap on the
     * sponsor card is reported as ChecklistItemSponsorClick.
     */
    val itemLabelLambda: @Composable LazyItemScope.() -> Unit =
        {
            SponsorCard(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                iconRes = R.drawable.sponsor_logo,
                textRes = R.string.sponsor_url,
                event = AnalyticsEvent.ChecklistItemSponsorClick
            )
        }

    /**
     * A null content description marks these icons as decorative for accessibility. The check icon
     * is fixed at 20 dp, while the other keeps Icon's default size.
     */
    val checkIconLambda = @Composable {
        Icon(
            painterResource(R.drawable.check_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }

    val emptyIconLambda = @Composable {
        Icon(
            painterResource(R.drawable.checkbox_np_checked),
            contentDescription = null
        )
    }

}
