/*
 * Composable wrapper that forwards its captured modifier, campaign data, enabled and read-only
 * flags, and result handler to campaignContent each time it is composed.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.screen.CampaignNameHandler
import app.model.CampaignData

private class ScreenContentLambda(
    private val modifier: Modifier,
    private val form: CampaignData,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onResult: CampaignNameHandler
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        campaignContent(modifier, form, enabled, readOnly, onResult)
    }
}
