/*
 * Builds the selection for a query that lists the items of one check list. The root field
 * checkListItems takes a checkListId argument bound to the variable id and returns a non-null list
 * of non-null CheckListItem objects.
 */
package app.checklist.graphql

import arguments.ArgumentLists

import compiled.FragmentFactory

import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes
import graphql.VariableRefNode

import app.chart.DefaultChartEntryModel
import app.data.schema.UserCheckedItemSchema

import app.model.input.CheckListItemType
import app.model.input.IdType
import app.model.input.StringType

import collections.EmptyLists
import collections.ListFactory
import collections.MapUtils

import kotlin.Pair

class CheckListItemsSelections {
    companion object {

        /**
         * Each item is requested with __typename, the UserCheckedItemSchema fields through a
         * fragment on CheckListItem, and id; this list is separate from the like-named one in
         * CheckListItemFields.
         */
        val checkListItemFields: List<CompiledSelection> = ListFactory.listOf(
            CompiledField(
                "__typename",
                SchemaTypes.notNull(StringType.type),
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY
            ),
            FragmentFactory.create(
                UserCheckedItemSchema.fields,
                "selections",
                "CheckListItem",
                DefaultChartEntryModel.toSingletonList("CheckListItem"),
                UserCheckedItemSchema.fields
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
         * Declared after checkListItemFields because companion initializers run in order and this
         * field embeds that list as its nested selection.
         */
        val checkListItemsSelections: List<CompiledSelection> = DefaultChartEntryModel.toSingletonList(
            CompiledField(
                "checkListItems",
                SchemaTypes.notNull(
                    SchemaTypes.list(
                        SchemaTypes.notNull(
                            CheckListItemType.type
                        )
                    )
                ),
                null,
                EmptyLists.EMPTY,
                ArgumentLists.fromMap(
                    "checkListItems",
                    MapUtils.mapOf(Pair("checkListId", VariableRefNode("id")))
                ),
                checkListItemFields
            )
        )
    }

}
