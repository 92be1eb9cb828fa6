/*
 * Builds the selection for a query that returns check lists through a root field, checkLists,
 * which takes no arguments and yields a non-null list of non-null CheckList objects.
 */
package app.checklist.graphql

import compiled.FragmentFactory

import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes

import app.chart.DefaultChartEntryModel
import app.data.schema.CheckListSchema

import app.model.input.CheckListType
import app.model.input.IdType
import app.model.input.StringType

import collections.EmptyLists
import collections.ListFactory

class CheckListsSelections {
    companion object {
        /**
         * Each check list is requested with __typename, the CheckListSchema fields through a
         * fragment on CheckList, and id.
         */
        val checkListFields: List<CompiledSelection> = ListFactory.listOf(
            CompiledField(
                "__typename",
                SchemaTypes.notNull(StringType.type),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            FragmentFactory.create(
                CheckListSchema.fields,
                "selections",
                "CheckList",
                DefaultChartEntryModel.toSingletonList("CheckList"),
                CheckListSchema.fields
            ),
            CompiledField(
                "id",
                SchemaTypes.notNull(IdType.type),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            )
        )

        /**
         * The argument slot is empty, so unlike the item queries nothing here reads a variable. It
         * must follow checkListFields, which it embeds and which has to be initialized first.
         */
        val checkListsSelections: List<CompiledSelection> = DefaultChartEntryModel.toSingletonList(
            CompiledField(
                "checkLists",
                SchemaTypes.notNull(
                    SchemaTypes.list(
                        SchemaTypes.notNull(
                            CheckListType.type
                        )
                    )
                ),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                checkListFields
            )
        )
    }
}
