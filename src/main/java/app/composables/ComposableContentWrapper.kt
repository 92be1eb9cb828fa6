/*
 * Wraps a modifier, the campaign state, callbacks and session in a composable lambda that calls
 * campaignCard with them, letting callers pass the card as content.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.screen.CampaignNameHandler
import app.model.CampaignData
import app.settings.CampaignScreenState

fun ComposableContentWrapper(
  modifier: Modifier,
  uiState: CampaignData,
  callbacks: CampaignScreenState,
  session: CampaignNameHandler
): @Composable () -> Unit = {
    campaignCard(
      modifier = modifier,
      uiState = uiState,
      callbacks = callbacks,
      session = session
    )
}
