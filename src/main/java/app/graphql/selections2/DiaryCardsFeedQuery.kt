/*
 * Assembles the diaryCardsFeed selections as a tree of immutable lists. The image and thumbnail
 * lists feed the two picture card entries. The Unborn, Child and Starchild lists feed
 * childEntitySelections. These in turn feed braveVanSelections, which diaryCardsFeedField hangs
 * under its single diaryCardsFeed entry. Object properties initialize top to bottom, so each list
 * must be declared above any list that embeds it.
 */
package app.graphql.selections2

import T.q_2
import T.s_2
import T.t_2
import T.y_2
import T.z_2
import androidx.collection.a_2
import app.model.input.ChildEntityType
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.model.input.BraveVanEntityType
import app.model.input.DiaryImageType
import app.model.input.IdType
import app.model.input.StringType
import arguments.ArgumentsBuilder
import builders.ArgumentsFactory
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object DiaryCardsFeedQuery {
    /**
     * The image id is non-null and file is nullable; file passes "version" with "LARGE" through
     * ArgumentsBuilder.argumentList, typed as StringType.
     */
    val imageSelections: List<y_2> = listOf(
        s_2(
            "id",
            IdType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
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
     * Wraps imageSelections under images as a DiaryImageType list; the BellyPictureBraveVan entry
     * of braveVanSelections uses it.
     */
    val imagesField: List<y_2> = listOf(
        s_2(
            "images",
            DiaryImageType.type.list(),
            null,
            emptyList(),
            emptyList(),
            imageSelections)
    )

    /**
     * Has the same two fields as imageSelections, but the "LARGE" version comes from
     * ArgumentsFactory.argumentList, which takes no type. A change to the version or the fields
     * has to be made in both lists to keep the two picture card types alike.
     */
    val thumbnailSelections: List<y_2> = listOf(
        s_2(
            "id",
            IdType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "file",
            StringType.type,
            null,
            emptyList(),
            ArgumentsFactory.argumentList("version", "LARGE"),
            emptyList()
        )
    )
    /**
     * Also queries "images", under ChildPictureBraveVan, so both picture card types read their
     * pictures from the same response key.
     */
    val thumbnailsField: List<y_2> = listOf(
        s_2(
            "images",
            DiaryImageType.type.list(),
            null,
            emptyList(),
            emptyList(),
            thumbnailSelections)
    )

    /**
     * Unborn's dueDate is non-null and carries "dueDateUnborn" in the third slot, where Child's
     * and Starchild's dueDate carry null; Unborn's name stays nullable.
     */
    val unbornSelections: List<y_2> = listOf(
        s_2(
            "name",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "dueDate",
            DateScalarType.type.notNull(),
            "dueDateUnborn",
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Of the three child kinds, only Child makes name and dateOfBirth non-null. Its name carries
     * "childName" in the third slot, and dueDate stays nullable.
     */
    val childSelections: List<y_2> = listOf(
        s_2(
            "name",
            StringType.type.notNull(),
            "childName",
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "dueDate",
            DateScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "dateOfBirth",
            DateScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * All three Starchild fields are nullable. Its dateOfBirth carries "dateOfBirthStarchild",
     * which sets it apart by name from Child's non-null dateOfBirth.
     */
    val starchildSelections: List<y_2> = listOf(
        s_2(
            "name",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "dueDate",
            DateScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "dateOfBirth",
            DateScalarType.type,
            "dateOfBirthStarchild",
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Lists __typename first, then avatar with a q_2 pair of "version" and "SMALL", then the
     * Unborn, Child and Starchild entries, each pointing at its own list above.
     */
    val childEntitySelections: List<y_2> = listOf(
        s_2(
            "__typename",
            StringType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "avatar",
            StringType.type,
            null,
            emptyList(),
            listOf(q_2("version", "SMALL")),
            emptyList()
        ),
        t_2(
            "Unborn",
            listOf("Unborn"),
            unbornSelections),
        t_2(
            "Child",
            listOf("Child"),
            childSelections),
        t_2(
            "Starchild",
            listOf("Starchild"),
            starchildSelections),
    )

    /**
     * Every card reads __typename, id, dateAt as a date and insertedAt as a date-time, all
     * non-null. The two picture card types then add their images lists, and child is a non-null
     * ChildEntityType read through childEntitySelections.
     */
    val braveVanSelections: List<y_2> = listOf(
        s_2(
            "__typename",
            StringType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "id",
            IdType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "dateAt",
            DateScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "insertedAt",
            DateTimeScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "BellyPictureBraveVan",
            listOf("BellyPictureBraveVan"),
            imagesField),
        t_2(
            "ChildPictureBraveVan",
            listOf("ChildPictureBraveVan"),
            thumbnailsField),
        s_2(
            "child",
            ChildEntityType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            childEntitySelections
        )
    )

    /**
     * The top-level entry is diaryCardsFeed, a list of BraveVanEntityType. It passes
     * "listDiaryCards" and a z_2 of "input" to a_2.c, and nests braveVanSelections.
     */
    val diaryCardsFeedField: List<y_2> =
        listOf(
            s_2(
                "diaryCardsFeed",
                BraveVanEntityType.type.list(),
                null,
                emptyList(),
                a_2.c("listDiaryCards", z_2("input")),
                braveVanSelections
            )
        )
}
