/*
 * Supplies the checklist title, icon and sponsor row as ready-made composable lambdas, so a list
 * screen can slot them in without knowing their resources. Colors and text styles are read from
 * TwentyFourBabyTheme when a lambda is composed, not when the object is created.
 */
package app.checklist.ui

import nl24.baby.android.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEvent
import app.composables.SponsorCard
import app.theme.TwentyFourBabyTheme

object ChecklistListComposables {
  val titleComposable: @Composable (() -> Unit) = {
      Text(
        text = stringResource(R.string.checklist_title),
        color = TwentyFourBabyTheme.colors.primaryText,
        style = TwentyFourBabyTheme.typography.paragraph1.copy(fontWeight = FontWeight.Medium)
      )
    }

  val iconComposable: @Composable (() -> Unit) = {
      Icon(
        painter = painterResource(R.drawable.pregnancy_check_list),
        contentDescription = stringResource(R.string.cd_checklist),
        tint = TwentyFourBabyTheme.colors.primaryText
      )
    }

  /**
   * Declared on LazyItemScope, so it can only run inside a lazy list item, and the bottom padding
   * spaces the card from the rows after it.
   */
  val itemComposable: @Composable (LazyItemScope.() -> Unit) = {
      SponsorCard(
        modifier = Modifier.padding(bottom = 16.dp),
        iconRes = R.drawable.ic_miam_icon,
        textRes = R.string.checklist_sponsor_title,
        event = AnalyticsEvent.ChecklistSponsorClick
      )
    }
}
