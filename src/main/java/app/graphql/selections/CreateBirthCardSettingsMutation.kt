/*
 * Builds the createBirthCardSettings mutation's selections at object initialization. A one-field
 * status list is built first and then nested under the single root createBirthCardSettings field
 * held in data, so the init order matters.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedCreateBirthCardSettingsType
import app.model.input.MutationStatus

/** Compiled selections of the createBirthCardSettings mutation. */
object CreateBirthCardSettingsMutation {

    @JvmField
    val createBirthCardSettingsSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        // Unlike the birth card rating and custom baby name files, MutationStatus.type is used
        // here as is, without passing through u_2.b.
        val statusType = MutationStatus.type
        createBirthCardSettingsSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        val mutationType = MutatedCreateBirthCardSettingsType.type
        // The arguments follow the same shape as their siblings: the field name, then the mutation
        // type with "type" and "input".
        val arguments = a_2.c("createBirthCardSettings", a0_2.a(mutationType, "type", "input"))
        data = listOf(
            s_2("createBirthCardSettings", mutationType, null, emptyList(), arguments, createBirthCardSettingsSelections)
        )
    }
}
