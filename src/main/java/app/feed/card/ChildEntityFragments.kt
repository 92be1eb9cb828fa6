package app.feed.card

import com.apollographql.apollo3.api.CompiledSelection

/** The fields of the MyChild fragment on ChildEntity (id, avatar and each child type's own fields), spread under a card's child. */
object ChildEntityFragments {
    val childEntitySelections: List<CompiledSelection> = ChildProfileSelections_childrenUnionSelections
}
