/*
 * Builds the selections for the suggestedBirthClub query. It selects only id beneath the root
 * suggestedBirthClub field, typed as GroupEntityType, and data holds that root field.
 */
package app.graphql.selections

import F2.b0_2
import T.s_2
import T.u_2
import T.y_2
import T.z_2
import app.model.input.GroupEntityType
import app.model.input.IdType

/** Compiled selections of the suggestedBirthClub query. */
object SuggestedBirthClubQuery {

    @JvmField
    val suggestedBirthClubSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val idType = u_2.b(IdType.type)
        suggestedBirthClubSelections = listOf(
            s_2("id", idType, null, emptyList(), emptyList(), emptyList())
        )
        val groupType = GroupEntityType.type
        // The argument is built differently from the mutation files: b0_2.c takes a map from
        // "childId" to a z_2 of the same name, rather than an a0_2.a entry.
        val childIdVariable = z_2("childId")
        val arguments = b0_2.c("suggestedBirthClub", mapOf("childId" to childIdVariable))
        data = listOf(
            s_2("suggestedBirthClub", groupType, null, emptyList(), arguments, suggestedBirthClubSelections)
        )
    }
}
