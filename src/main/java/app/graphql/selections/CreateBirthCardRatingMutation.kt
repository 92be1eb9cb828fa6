/*
 * Builds two fixed selection lists for the createBirthCardRating mutation once, when the object
 * initializes. The first holds a single status field, and data holds the root
 * createBirthCardRating field with that status list nested under it. The init block must build the
 * status list first, because data reuses it.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.CreateBirthCardRatingStatus
import app.model.input.MutatedCreateBirthCardRatingType

/** Compiled selections of the createBirthCardRating mutation. */
object CreateBirthCardRatingMutation {

    /**
     * Exposed as a plain static field for Java callers, and never reassigned after init.
     */
    @JvmField
    val createBirthCardRatingSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val statusType = u_2.b(CreateBirthCardRatingStatus.type)
        createBirthCardRatingSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        val mutationType = MutatedCreateBirthCardRatingType.type
        // The argument entry is keyed by the root field name and pairs the mutation type with the
        // strings "type" and "input".
        val arguments = a_2.c("createBirthCardRating", a0_2.a(mutationType, "type", "input"))
        data = listOf(
            s_2("createBirthCardRating", mutationType, null, emptyList(), arguments, createBirthCardRatingSelections)
        )
    }
}
