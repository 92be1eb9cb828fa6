package app.graphql.selections

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.MemberType
import app.model.input.StringType

/**
 * Selection set for the Group query.
 *
 * The selection is `__typename` plus the common group fields plus one inline fragment per
 * concrete group type, each selecting its own `image`.
 */
object GroupQuery {
    /** id */
    val idFields: List<CompiledSelection> = listOf(
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
    )

    /** image(version: SMALL). */
    val groupImageFields: List<CompiledSelection> = listOf(
        CompiledField(
            to = "image",
            type = StringType.type,
            arguments = ArgumentsBuilder.create(StringType.type, "type", "version", "SMALL"),
        ),
    )

    /** image(version: SMALL). */
    val butterflyImageFields: List<CompiledSelection> = listOf(
        CompiledField(to = "image", type = StringType.type, arguments = ArgumentsFactory.create("version", "SMALL")),
    )

    /** image(version: SMALL). */
    val wishImageFields: List<CompiledSelection> = listOf(
        CompiledField(to = "image", type = StringType.type, arguments = ArgumentsFactory.create("version", "SMALL")),
    )

    /** image(version: SMALL). */
    val simpleImageFields: List<CompiledSelection> = listOf(
        CompiledField(to = "image", type = StringType.type, arguments = ArgumentsFactory.create("version", "SMALL")),
    )

    /** image(version: SMALL). */
    val miscarriageImageFields: List<CompiledSelection> = listOf(
        CompiledField(to = "image", type = StringType.type, arguments = ArgumentsFactory.create("version", "SMALL")),
    )

    /**
     * The group node: common fields + per-type inline fragments.
     */
    val groupNodeFields: List<CompiledSelection> = listOf(
        CompiledField(to = "__typename", type = SchemaTypes.nonNull(StringType.type)),
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
        CompiledField(to = "content", type = StringType.type),
        CompiledField(to = "member", type = MemberType.type, selections = idFields),
        CompiledField(to = "memberCount", type = SchemaTypes.nonNull(IntType.type)),
        CompiledField(to = "name", type = SchemaTypes.nonNull(StringType.type)),
        CompiledField(to = "topicCount", type = SchemaTypes.nonNull(IntType.type)),
        InlineFragmentNode(
            typeCondition = "BirthClub",
            possibleTypes = listOf("BirthClub"),
            selections = groupImageFields,
        ),
        InlineFragmentNode(
            typeCondition = "ButterflyGarden",
            possibleTypes = listOf("ButterflyGarden"),
            selections = butterflyImageFields,
        ),
        InlineFragmentNode(
            typeCondition = "WishToConceiveClub",
            possibleTypes = listOf("WishToConceiveClub"),
            selections = wishImageFields,
        ),
        InlineFragmentNode(
            typeCondition = "SimpleGroup",
            possibleTypes = listOf("SimpleGroup"),
            selections = simpleImageFields,
        ),
        InlineFragmentNode(
            typeCondition = "Miscarriage",
            possibleTypes = listOf("Miscarriage"),
            selections = miscarriageImageFields,
        ),
    )

    /** group(id: $id) { groupNodeFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "group",
            type = GroupEntityType.type,
            arguments = listOf(Argument("id", VariableRefNode("id"))),
            selections = groupNodeFields,
        ),
    )
}
