/*
 * Defines, as prebuilt selection lists, the shape of a query that fetches one check-list item by
 * id. checkListItemFields lists every scalar field requested on the item. checkListItemSelections
 * wraps it as the nested selection of a single root field, checkListItem, whose id argument is
 * bound to a query variable. Each CompiledField gets a field name and a schema type, with its
 * arguments in the fifth position and its nested selections in the sixth. Both lists are built
 * once, when the companion object initializes, and are then read as fixed values.
 */
package app.checklist.graphql

import arguments.ArgumentLists
import arguments.VariableRefs

import compiled.LiteralArguments

import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes

import app.model.input.CheckListItemType
import app.model.input.IdType
import app.model.input.StringType

import app.chart.DefaultChartEntryModel

import collections.EmptyLists
import collections.ListFactory
import collections.MapUtils

import kotlin.Pair

/**
 * Holds no instance state; the selections live in the companion object.
 */
class CheckListItemFields {
    companion object {
        /**
         * id, name and __typename are declared non-null through notNull. Every other field is a
         * nullable string, except contentList, which is a nullable list of non-null strings.
         * imageOne and imageTwo are the only fields with an argument, a literal version set to
         * THREE_TWO; all the others pass empty argument lists.
         */
        val checkListItemFields: List<CompiledSelection> = ListFactory.listOf(
            CompiledField(
                "id",
                SchemaTypes.notNull(IdType.type),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "name",
                SchemaTypes.notNull(StringType.type),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "buttonLabelOne",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "buttonLabelTwo",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "buttonUrlOne",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "buttonUrlTwo",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "contentList",
                SchemaTypes.list(
                    SchemaTypes.notNull(StringType.type)
                ),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "contentListTitle",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "contentOne",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "contentTwo",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "imageOne",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                LiteralArguments.single(
                    "version",
                    "THREE_TWO"
                ),
                EmptyLists.EMPTY
            ),
            CompiledField(
                "imageTwo",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                LiteralArguments.single(
                    "version",
                    "THREE_TWO"
                ),
                EmptyLists.EMPTY
            ),
            CompiledField(
                "labelOne",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "labelTwo",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "titleOne",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "titleTwo",
                StringType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            CompiledField(
                "__typename",
                SchemaTypes.notNull(StringType.type),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            )
        )

        /**
         * Must stay below checkListItemFields, because companion properties initialize in
         * declaration order and moving this first would pass null as the nested selection. The
         * root field is a nullable CheckListItemType, and its single argument maps id to a
         * variable reference created from CheckListItemType.type, "type" and "id".
         */
        val checkListItemSelections: List<CompiledSelection> = DefaultChartEntryModel.toSingletonList(
            CompiledField(
                "checkListItem",
                CheckListItemType.type,
                null,
                EmptyLists.EMPTY,
                ArgumentLists.fromMap(
                    "checkListItem",
                    MapUtils.mapOf(Pair("id", VariableRefs.create(CheckListItemType.type, "type", "id")))
                ),
                checkListItemFields
            )
        )
    }
}
