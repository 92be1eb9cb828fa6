/*
 * Holds the compiled selections for fetching one group by id. The fields are id and name under a
 * group field whose id argument is bound to the $id variable.
 */
package app.graphql.groups

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections of MySyneVanSelectedGroupById: group(id: $id) { id name }.
 */
object GroupFields {
    /**
     * The group field uses a nullable type, so no group may come back. Its id and name are
     * non-null when it does come.
     */
    val groupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "group", type = GroupEntityType.type)
            .arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
            .selections(listOf(
                CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
                CompiledField.Builder(name = "name", type = StringType.type.notNull()).build(),
            ))
            .build(),
    )
}
