/*
 * Describes one invitation for Compose UI, with optional user details and expiry plus a type and
 * status drawn from closed sealed hierarchies.
 */
package invitation

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import java.time.ZonedDateTime

@Immutable
@Stable
data class InvitationData(
    val userId: String?,
    val expiresAt: ZonedDateTime?,
    val invitationType: InvitationType,
    val invitationStatus: InvitationStatus,
    val userName: String?,
    val userBio: String?,
    val userAvatar: String?
) {
    /**
     * Each subtype here is a singleton object, so a when over these sealed classes is exhaustive
     * without an else branch.
     */
    @Immutable
    @Stable
    sealed class InvitationType {
        object EmailInvitation : InvitationType()
        object LinkInvitation : InvitationType()
    }

    @Immutable
    @Stable
    sealed class InvitationStatus {
        object Pending : InvitationStatus()
        object Accepted : InvitationStatus()
        object Declined : InvitationStatus()
        object Expired : InvitationStatus()
        object Revoked : InvitationStatus()
    }
}
