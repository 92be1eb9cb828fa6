package invitation

/**
 * State of the received friendship link screen. Defaults give the idle state.
 */
data class FriendsUiState(
    val isLoading: Boolean = false,
    val linkKind: LinkKind? = null,
    val status: InvitationData.InvitationStatus? = null,
    val invitation: InvitationData? = null,
    val accepted: Boolean = false,
    val error: Boolean = false,
    val shouldNavigate: Boolean = false,
) {
    /** Why a link can't be used: GENERIC for a failed load, INVITED_YOURSELF for one's own link. */
    enum class LinkKind { GENERIC, INVITED_YOURSELF }
}
