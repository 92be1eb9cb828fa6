package app.partner.result

/** The partner's id and the name shown for them. */
data class PartnerInfo(val partnerId: String, val partnerName: String)

/** Outcome of loading the partner's details. */
sealed class PartnerDetailsResult {
    data class PartnerInfoSuccess(val partnerInfo: PartnerInfo) : PartnerDetailsResult()

    data object PartnerInfoFailure : PartnerDetailsResult()
}

/** Outcome of creating a partner invitation: its share link, or a failure. */
sealed class InvitationResult {
    data class InvitationSuccess(val invitationCode: String) : InvitationResult()

    data object InvitationFailure : InvitationResult()
}

/** Outcome of ending the partnership. */
sealed class PartnerRemoveResult {
    data object Success : PartnerRemoveResult()
    data object Failure : PartnerRemoveResult()
}
