/*
 * Builds the createInvitation mutation's selections. The innermost list holds only shareUrl and
 * sits under an invitation field. That invitation field and a status field are siblings under the
 * root createInvitation field, which is held in data. Lists are built innermost first so each can
 * be embedded in the next.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.InvitationStatusEnum
import app.model.input.InvitationType
import app.model.input.MutatedCreateInvitationType
import app.model.input.StringType

/** Compiled selections of the createInvitation mutation. */
object CreateInvitationMutation2 {

    @JvmField
    val invitationSelections: List<y_2>

    @JvmField
    val createInvitationSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val shareUrlType = u_2.b(StringType.type)
        invitationSelections = listOf(
            s_2("shareUrl", shareUrlType, null, emptyList(), emptyList(), emptyList())
        )
        val invitationType = InvitationType.type
        // The invitation field is held in a local because it must be placed first in the two-entry
        // list below.
        val invitationField = s_2("invitation", invitationType, null, emptyList(), emptyList(), invitationSelections)
        val statusType = u_2.b(InvitationStatusEnum.type)
        // The order is invitation then status, and both hang directly under createInvitation.
        createInvitationSelections = listOf(
            invitationField,
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        val mutationType = MutatedCreateInvitationType.type
        // The argument labels are "type" and "input", matching the birth card and baby name files
        // rather than the createChild style.
        val arguments = a_2.c("createInvitation", a0_2.a(mutationType, "type", "input"))
        data = listOf(
            s_2("createInvitation", mutationType, null, emptyList(), arguments, createInvitationSelections)
        )
    }
}
