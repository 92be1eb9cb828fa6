package app.feed.card

import com.apollographql.apollo3.api.CompiledSelection

/** The fields of the MyChild fragment on ChildEntity (the child of a diary card): the union's selections. */
object ChildEntityFragments {
    val childEntitySelections: List<CompiledSelection> get() = ChildProfileSelections_childrenUnionSelections
}
