/*
 * Holds the compiled selections for the most recently added group the user belongs to. All
 * arguments are constants: five group types, newest first, member only, and a page of one entry.
 */
package app.graphql.groups

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.PaginatedGroupsType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of MySyneVanSelectedGroup: the newest group the user is a member of, with fixed arguments.
 */
object GroupsQueryFields {
    /**
     * The fields kept for each entry, id and name, both non-null.
     */
    val entrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = StringType.type.notNull()).build(),
    )

    /**
     * With page 1 and pageSize 1, entries holds at most one group. INSERTED_AT_DESC makes that
     * group the latest inserted. Changing pageSize would return more groups to the same selection.
     */
    val groupsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "groups", type = PaginatedGroupsType.type)
            .arguments(listOf(
                CompiledArgument("listGroups", mapOf(
                    "groupTypes" to listOf("BIRTH_CLUB", "BUTTERFLY_GARDEN", "MISCARRIAGE", "SIMPLE_GROUP", "WISH_TO_CONCEIVE_CLUB"),
                    "orderBy" to "INSERTED_AT_DESC",
                    "isMember" to "YES",
                )),
                CompiledArgument("pagination", mapOf("page" to 1, "pageSize" to 1, "variant" to "ENTRIES_ONLY")),
            ))
            .selections(listOf(
                CompiledField.Builder(name = "entries", type = GroupEntityType.type.list()).selections(entrySelections).build(),
            ))
            .build(),
    )
}
