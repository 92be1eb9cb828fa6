/*
 * Joins the user to groups by sending GraphQL operations through the held client. A
 * suggested-groups query leads to one join mutation per non-null group id. A birth-club query for
 * a given child leads to at most one join mutation. Both public calls catch exceptions instead of
 * passing them to the caller.
 */
package app.register

import addkid.model.KidSubmitResult
import app.graphql2.JoinGroupMutation
import app.graphql2.ReadSuggestedGroupsQuery
import app.graphql2.SuggestedBirthClubQuery
import app.model.input.CreateMemberInput

class RemoteJoinSuggestedGroupsRepository(
    private val apolloClient: S.b_2,
) : ParticipationSource {

    override suspend fun joinSuggestedGroups(): KidSubmitResult {
        // If the suggested-groups query throws, the call returns at once and no join is attempted.
        val response = try {
            S.a_2(apolloClient, ReadSuggestedGroupsQuery()).d()
        } catch (e: Exception) {
            return KidSubmitResult.KidSubmitSuccess
        }

        return try {
            // A null c or a null suggestedGroups falls back to an empty list, so no join mutation
            // is sent.
            val groups = response.c?.suggestedGroups ?: emptyList()
            // Joins run one after another, so an exception in any of them skips the remaining
            // joins and is caught below.
            joinSuggestedGroups(groups)
            KidSubmitResult.KidSubmitFailure
        } catch (e: Exception) {
            KidSubmitResult.KidSubmitSuccess
        }
    }

    /**
     * Every exception is swallowed, so the caller gets no sign of whether a join happened.
     */
    override suspend fun joinBirthClub(childId: String) {
        try {
            val response = S.a_2(
                apolloClient,
                SuggestedBirthClubQuery(childId)
            ).d()
            // A join is sent only when b() is false and a suggested birth club id is present.
            if (!response.b()) {
                response.c?.suggestedBirthClub?.id?.let { groupId ->
                    S.a_2(
                        apolloClient,
                        JoinGroupMutation(
                            createMember = CreateMemberInput(groupId)
                        )
                    ).d()
                }
            }
        } catch (e: Exception) {
            // Fire-and-forget
        }
    }

    private suspend fun joinSuggestedGroups(
        groups: List<ReadSuggestedGroupsQuery.SuggestedGroup?>
    ) {
        // Null groups and null ids are skipped, so [A, null, {id=null}, B] joins A and then B. Ids
        // are not de-duplicated, so a repeated id is joined twice.
        val groupIdList = mutableListOf<String>()
        groups.forEach { group ->
            val groupId = group?.id
            if (groupId != null) {
                groupIdList.add(groupId)
            }
        }

        for (groupId in groupIdList) {
            S.a_2(
                apolloClient,
                JoinGroupMutation(
                    createMember = CreateMemberInput(groupId)
                )
            ).d()
        }
    }
}
