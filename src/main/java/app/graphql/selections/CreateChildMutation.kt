/*
 * Builds three nested selection levels for the createChild mutation. The child's gender and id
 * fields go under a child field, that field goes under the root createChild field, and the root
 * list is held in data. Each list embeds the previous one, so the init block builds them from the
 * innermost out.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.ChildEntityType
import app.model.input.Gender
import app.model.input.IdType
import app.model.input.MutatedCreateChildOperation

/** Compiled selections of the createChild mutation. */
object CreateChildMutation {

    @JvmField
    val childSelections: List<y_2>

    @JvmField
    val createChildSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val genderType = u_2.b(Gender.type)
        val genderField = s_2("gender", genderType, null, emptyList(), emptyList(), emptyList())
        val idType = u_2.b(IdType.type)
        // The list keeps gender before id, the order in which the fields are listed here.
        childSelections = listOf(
            genderField,
            s_2("id", idType, null, emptyList(), emptyList(), emptyList())
        )
        // ChildEntityType.type is passed directly, while the gender and id leaf types each go
        // through u_2.b.
        val childType = ChildEntityType.type
        createChildSelections = listOf(
            s_2("child", childType, null, emptyList(), emptyList(), childSelections)
        )
        val mutationType = MutatedCreateChildOperation.type
        // The third string repeats the field name "createChild", as in the device, message and
        // delete files.
        val arguments = a_2.c("createChild", a0_2.a(mutationType, "type", "createChild"))
        data = listOf(
            s_2("createChild", mutationType, null, emptyList(), arguments, createChildSelections)
        )
    }
}
