/*
 * Describes what to read from imageUpdated: a non-null ImageUpdatedUnionType whose DiaryImage
 * entry yields id, status and a LARGE file. The three lists nest bottom up, with imageFields
 * inside diaryImageSelections inside imageUpdatedSelections. They must keep this declaration
 * order, because object properties initialize top to bottom.
 */
package app.graphql.selections2

import T.s_2
import T.t_2
import T.y_2
import T.z_2
import androidx.collection.a_2
import app.model.input.DiaryImageStatus
import app.model.input.IdType
import app.model.input.ImageUpdatedUnionType
import app.model.input.StringType
import arguments.ArgumentsBuilder
import com.apollographql.apollo3.api.notNull

object ImageUpdatedSelections {
    /**
     * id and status are non-null, and status carries "diaryImageStatus" in the third slot; only
     * file may be null, and it passes version "LARGE" typed as StringType.
     */
    val imageFields: List<y_2> = listOf(
        s_2(
            "id",
            IdType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "status",
            DiaryImageStatus.type.notNull(),
            "diaryImageStatus",
            emptyList(),
            emptyList(),
            emptyList()),
        s_2(
            "file",
            StringType.type,
            null,
            emptyList(),
            ArgumentsBuilder.argumentList(StringType.type, "type", "version", "LARGE"),
            emptyList()
        )
    )

    /**
     * __typename sits beside the DiaryImage entry, which is the only type given fields here.
     */
    val diaryImageSelections: List<y_2> =
        listOf(
            s_2(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2(
                "DiaryImage",
                listOf("DiaryImage"),
                imageFields)
        )


    /**
     * Passes "imageUpdated" and a z_2 of "input" to a_2.c, and nests diaryImageSelections.
     */
    val imageUpdatedSelections: List<y_2> = listOf(s_2(
            "imageUpdated",
            ImageUpdatedUnionType.type.notNull(),
            null,
            emptyList(),
            a_2.c("imageUpdated", z_2("input")),
            diaryImageSelections))

}
