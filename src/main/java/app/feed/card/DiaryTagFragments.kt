/*
 * Lists Apollo's compiled selections for a diary tag: its id and its display name, both declared
 * non-null.
 */
package app.feed.card

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.model.input.IdType
import app.model.input.StringType

/** The fields of the Tag fragment on DiaryTagEntity: { id displayName }. */
object DiaryTagFragments {
    /**
     * The order matches the fragment: id first, then displayName.
     */
    val diaryTagEntitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "displayName", type = StringType.type.notNull()).build(),
    )
}
