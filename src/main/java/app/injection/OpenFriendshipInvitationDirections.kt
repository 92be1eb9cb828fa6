/*
 * Builds directions for the openFriendshipInvitation action, carrying one invitation id that is
 * written into a new Bundle under "invitationId" each time arguments is read. Equality and hash
 * depend only on that id. The companion offers a factory that builds the same directions from an
 * id.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

public class OpenFriendshipInvitationDirections(
  public val invitationId: String,
) : NavDirections {
  public override val actionId: Int = R.id.openFriendshipInvitation

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("invitationId", this.invitationId)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenFriendshipInvitationDirections) return false
    if (invitationId != other.invitationId) return false
    return true
  }

  /**
   * This follows the equality rule, so equal ids give equal hashes.
   */
  public override fun hashCode(): Int {
    var result = invitationId.hashCode()
    return result
  }

  public override fun toString(): String = "OpenFriendshipInvitation(invitationId=${invitationId})"

  public companion object {
    /** The action that opens the friendship invitation with this id. */
    public fun actionShowFriendInvite(invitationId: String): NavDirections = OpenFriendshipInvitationDirections(invitationId)
  }
}
