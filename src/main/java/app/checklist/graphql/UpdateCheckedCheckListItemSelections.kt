/*
 * Builds the selection for the mutation updateCheckedCheckListItem, nested three levels deep. The
 * root field gets its argument slot from a_2.c, given the field name and a reference to the
 * variable input, and returns a non-null MutatedUpdateCheckedCheckListItemType. Inside that it
 * selects a nullable checkListItem, whose own fields are listed in checkListItemFields. The three
 * lists are declared innermost first, because each one embeds the one above it and companion
 * properties initialize in declaration order.
 */
package app.checklist.graphql

import compiled.FragmentFactory

import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes
import graphql.VariableRefNode

import app.chart.DefaultChartEntryModel
import app.data.schema.UserCheckedItemSchema

import app.model.input.CheckListItemType
import app.model.input.IdType
import app.model.input.MutatedUpdateCheckedCheckListItemType
import app.model.input.StringType

import collections.EmptyLists
import collections.ListFactory

import androidx.collection.a_2

class UpdateCheckedCheckListItemSelections {
    companion object {
        /**
         * Uses the same item shape as the checkListItems query (__typename, the
         * UserCheckedItemSchema fields through a fragment on CheckListItem, and id), so a mutation
         * result carries the same fields as a fetched item.
         */
        val checkListItemFields: List<CompiledSelection> =
            ListFactory.listOf(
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
                    SchemaTypes.notNull(
                        IdType.type
                    ),
                    null,
                    EmptyLists.EMPTY,
                    EmptyLists.EMPTY,
                    EmptyLists.EMPTY
                )
            )


        /**
         * Takes no arguments, since checkListItem is read off the mutation result; it may be null
         * because its type is not wrapped in notNull.
         */
        val checkListItemSelections: List<CompiledSelection> = DefaultChartEntryModel.toSingletonList(
            CompiledField(
                "checkListItem",
                CheckListItemType.type,
                null,
                EmptyLists.EMPTY,
                EmptyLists.EMPTY,
                checkListItemFields
            )
        )

        val updateCheckedCheckListItemSelections: List<CompiledSelection> =
            DefaultChartEntryModel.toSingletonList(
                CompiledField(
                    "updateCheckedCheckListItem",
                    SchemaTypes.notNull(
                        MutatedUpdateCheckedCheckListItemType.type
                    ),
                    null,
                    EmptyLists.EMPTY,
                    a_2.c("updateCheckedCheckListItem", VariableRefNode("input")),
                    checkListItemSelections
                )
            )
    }
}
