package app.register

import addkid.model.KidSubmitResult

/**
 * Joins the groups suggested after sign-up, and the birth club of a new child.
 */
interface ParticipationSource {
    suspend fun joinSuggestedGroups(): KidSubmitResult
    suspend fun joinBirthClub(childId: String)
}
