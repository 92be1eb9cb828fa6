/*
 * Invitation screen state; defaults mean idle, no error, no link yet.
 */
package invitation

data class CreateInvitationScreenState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val shareLinkCreated: String? = null
)
