package app.graphql.selections

import app.model.input.GroupEntityType
import app.model.input.GroupStatusEnum
import app.model.input.IdType
import app.model.input.PaginatedGroupsType
import app.model.input.StringType
import app.model.input.TagType

/**
 * Selection set for the ListGroups query.
 */
object ListGroupsQuery {
    /** name | id | status */
    val groupNodeFields: List<CompiledSelection> = listOf(
        CompiledField(to = "name", type = SchemaTypes.nonNull(StringType.type)),
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
        CompiledField(to = "status", type = SchemaTypes.nonNull(GroupStatusEnum.type)),
    )

    /** name | id | tags { groupNodeFields } */
    val groupTagFields: List<CompiledSelection> = listOf(
        CompiledField(to = "name", type = SchemaTypes.nonNull(StringType.type)),
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
        CompiledField(
            to = "tags",
            type = SchemaTypes.list(TagType.type),
            selections = groupNodeFields,
        ),
    )

    /** __typename | ... on Category { groupTagFields } */
    val categoryFields: List<CompiledSelection> = listOf(
        CompiledField(to = "__typename", type = SchemaTypes.nonNull(StringType.type)),
        InlineFragmentNode(
            typeCondition = "Category",
            possibleTypes = listOf("Category"),
            selections = groupTagFields,
        ),
    )

    /** entries { categoryFields } */
    val entryFields: List<CompiledSelection> = listOf(
        CompiledField(
            to = "entries",
            type = SchemaTypes.list(GroupEntityType.type),
            selections = categoryFields,
        ),
    )

    /** groups(listGroups: $listGroups, pagination: $pagination) { entryFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "groups",
            type = PaginatedGroupsType.type,
            arguments = listOf(
                Argument("listGroups", newRecord(PaginatedGroupsType.type, "type", "listGroups")),
                Argument("pagination", VariableRefNode("pagination")),
            ),
            selections = entryFields,
        ),
    )
}
