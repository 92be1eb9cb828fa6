/*
 * Logs the link-accept event only for link invitations, then always delegates to CloseSheetAction,
 * which runs the accept callback, event and hide.
 */
package app.friends

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import invitation.InvitationData

internal class DismissSheetAction(
    private val uiState: InvitationData,
    private val eventLogger: Tracking,
    private val onClose: CloseSheetAction
) : () -> Unit {
    override fun invoke() {
        if (uiState.invitationType == InvitationData.InvitationType.LinkInvitation) eventLogger.track(AnalyticsEvent.AppLinkPartnerAccept)
        onClose()
    }
}
