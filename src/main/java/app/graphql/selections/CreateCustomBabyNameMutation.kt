package app.graphql.selections

import F2.a0_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.CustomBabyNameStatus
import app.model.input.MutatedCreateCustomBabyNameOperation

/** Compiled selections of the createCustomBabyName mutation. */
object CreateCustomBabyNameMutation {

    @JvmField
    val createCustomBabyNameSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    /**
     * Runs once on first use of the object; the status list must be assigned before data, which
     * nests it.
     */
    init {
        val statusType = u_2.b(CustomBabyNameStatus.type)
        createCustomBabyNameSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        val mutationType = MutatedCreateCustomBabyNameOperation.type
        // The last string is "input", not the field name.
        val arguments = a_2.c("createCustomBabyName", a0_2.a(mutationType, "type", "input"))
        data = listOf(
            s_2("createCustomBabyName", mutationType, null, emptyList(), arguments, createCustomBabyNameSelections)
        )
    }
}
