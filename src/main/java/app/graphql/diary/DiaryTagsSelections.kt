/*
 * Builds the diaryTags query selection, which returns a list of tag entities. Each tag is read as
 * its __typename, a DiaryTagEntity fragment covering the three listed milestone and symptom tag
 * types, and its start, stop and unit fields. diaryTagFields is built before diaryTagsSelections
 * because the list field uses it as its child selection.
 */
package app.graphql.diary

import app.feed.card.DiaryTagFragments
import fragments.FragmentSelection
import graphql.CompiledField
import graphql.CompiledSelection
import graphql.CompiledVariable
import graphql.SchemaTypes
import app.model.input.DiaryTagEntityType
import schema.DiaryTagUnitType
import app.model.input.IntType
import app.model.input.StringType

object DiaryTagsSelections {
    val diaryTagFields: List<CompiledSelection>

    val diaryTagsSelections: List<CompiledSelection>

    init {
        val intType = IntType.type
        // start, stop and unit are declared non-null, so each tag in the response is expected to
        // carry all three.
        diaryTagFields = listOf(
            CompiledField("__typename", SchemaTypes.nonNull(StringType.type), null, emptyList(), emptyList(), emptyList()),
            FragmentSelection.create(
                DiaryTagFragments.diaryTagEntitySelections,
                "selections",
                "DiaryTagEntity",
                listOf("ChildMilestoneDiaryTag", "PregnancyMilestoneDiaryTag", "SymptomDiaryTag"),
                DiaryTagFragments.diaryTagEntitySelections
            ),
            CompiledField("start", SchemaTypes.nonNull(intType), null, emptyList(), emptyList(), emptyList()),
            CompiledField("stop", SchemaTypes.nonNull(intType), null, emptyList(), emptyList(), emptyList()),
            CompiledField("unit", SchemaTypes.nonNull(DiaryTagUnitType.type), null, emptyList(), emptyList(), emptyList())
        )

        diaryTagsSelections = listOf(
            CompiledField(
                "diaryTags",
                SchemaTypes.list(DiaryTagEntityType.type),
                null,
                emptyList(),
                androidx.collection.a_2.c("listDiaryTags", CompiledVariable("listDiaryTags")),
                diaryTagFields
            )
        )
    }
}
