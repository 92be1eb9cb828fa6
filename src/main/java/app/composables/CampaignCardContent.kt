/*
 * Renders one campaign card as a callable composable: a full-width image, then the campaign body
 * padded 12dp sideways and 16dp vertically. On each call it reads the join-completed and loading
 * flags from the screen state and passes them to the body along with the handler.
 */
package app.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.screen.CampaignNameHandler
import app.model.CampaignData
import app.settings.CampaignScreenState

class CampaignCardContent(
    val campaign: CampaignData,
    val settings: CampaignScreenState,
    val callbacks: CampaignNameHandler,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A ratio of 1.5 makes the height two thirds of the width, so a 360dp-wide card gets a
        // 240dp-tall image.
        cardImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f),
            campaign = campaign.image,
        )
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp)
        campaignContent(
            modifier = modifier,
            campaign = campaign,
            state = settings.campaignJoiningCompleted,
            joinInProgress = settings.isLoading,
            handler = callbacks,
        )
    }
}
