/*
 * Composes the feed's campaign card. campaignCard puts CampaignCardContent inside Card with the
 * campaign's sponsor and author, and cardImage draws the campaign image cropped to fill its
 * bounds. campaignContent lays out the campaign texts, then shows either a joined line or a join
 * button. A tap on the button records two analytics events and then calls the handler with the
 * campaign name and tracking key.
 */
package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsEvent
import app.analytics.LocalTracking
import app.feed.screen.CampaignNameHandler
import app.model.CampaignData
import app.settings.CampaignScreenState
import coil.compose.AsyncImage
import nl24.baby.android.R
import theme.AppTheme

/** The feed's campaign card: the campaign's image, text and join button in a card. */
@Composable
fun campaignCard(
    modifier: Modifier,
    uiState: CampaignData,
    callbacks: CampaignScreenState,
    session: CampaignNameHandler,
) {
    // The trailing () invokes what CampaignCardContent returns, inside Card's content lambda.
    Card(modifier = modifier, sponsor = uiState.sponsorData, author = uiState.authorData, content = { CampaignCardContent(uiState, callbacks, session)() })
}

/** The campaign's image across the card. */
@Composable
fun cardImage(modifier: Modifier, campaign: String) {
    // The campaign string is Coil's image model, and Crop fills the bounds, cutting off overflow
    // instead of leaving empty bands.
    AsyncImage(model = campaign, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/**
 * The campaign's title, text, policy and disclaimer, then the join button; once joined (state) a
 * thank-you line stands in its place. The button is off while a join is under way.
 */
@Composable
fun campaignContent(
    modifier: Modifier,
    campaign: CampaignData,
    state: Boolean,
    joinInProgress: Boolean,
    handler: CampaignNameHandler,
) {
    // This is read during composition because LocalTracking.current cannot be read from inside the
    // non-composable onClick lambda.
    val tracking = LocalTracking.current
    Column(modifier = modifier) {
        Text(text = campaign.title, style = AppTheme.typography.title, color = AppTheme.colors.text)
        Text(text = campaign.body, style = AppTheme.typography.body, color = AppTheme.colors.text)
        Text(text = campaign.policy, style = AppTheme.typography.body, color = AppTheme.colors.text)
        Text(text = campaign.disclaimer, style = AppTheme.typography.body, color = AppTheme.colors.text)
        // When state is true the campaign is joined, so the button is replaced by the joined text
        // and no second join can start.
        if (state) {
            Text(text = stringResource(R.string.campaign_joined), style = AppTheme.typography.body, color = AppTheme.colors.text)
        } else {
            // enabled = !joinInProgress blocks taps while a join runs. On a tap, both tracking
            // events are sent before the handler is called, so they are recorded even if the join
            // then fails.
            ActionButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.campaign_join),
                enabled = !joinInProgress,
                onClick = {
                    tracking.track(AnalyticsEvent.StreamCardInteraction.Campaign(campaign.trackingKey, campaign.sponsorData?.name))
                    tracking.track(AnalyticsEvent.FeedCampaignClickYes)
                    handler(campaign.campaignName, campaign.trackingKey)
                },
            )
        }
    }
}
