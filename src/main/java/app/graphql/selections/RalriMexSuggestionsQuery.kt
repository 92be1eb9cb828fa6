/*
 * Builds a paginated suggestions query for baby names. The ralriMexSuggestions field reads a page
 * whose entries use the IdNameTypeFields fragment on BabyNameEntity and whose pagination block
 * reports page numbers. The lists are declared innermost first, as the object initializes its
 * properties in source order.
 */
package app.graphql.selections

import app.feed.card.IdNameTypeFields
import app.model.input.BabyNameEntityType
import app.model.input.IntType
import app.model.input.PaginatedRalriMexDef
import app.model.input.PaginationType
import app.model.input.StringType

object RalriMexSuggestionsQuery {
  /**
   * __typename is selected beside the fragment so a client can check that each entry is a
   * BabyNameEntity before reading the fragment's fields.
   */
  val babyNameEntitySelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "__typename",
      type = notNull(StringType.type),
      selections = emptyList(),
    ),
    FragmentSelection(
      fields = IdNameTypeFields.fields,
      name = "selections",
      parentType = "BabyNameEntity",
      possibleTypes = listOf(
        "BabyNameEntity"
      ),
      selections = IdNameTypeFields.fields,
    )
  )

  /**
   * currentPage and totalPages are notNull, while nextPage and previousPage are nullable Int
   * fields. Reading code therefore has to handle a neighbouring page that is absent.
   */
  val paginationSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "currentPage",
      type = notNull(IntType.type),
      selections = emptyList(),
    ),
    CompiledField(
      name = "nextPage",
      type = IntType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "previousPage",
      type = IntType.type,
      selections = emptyList(),
    ),
    CompiledField(
      name = "totalPages",
      type = notNull(IntType.type),
      selections = emptyList(),
    )
  )

  /**
   * entries, each entry in it, and pagination are all wrapped in notNull. A page with no entries
   * can therefore only be an empty list, not null.
   */
  val ralriMexPageSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "entries",
      type = notNull(list(notNull(BabyNameEntityType.type))),
      selections = babyNameEntitySelections,
    ),
    CompiledField(
      name = "pagination",
      type = notNull(PaginationType.type),
      selections = paginationSelections,
    )
  )

  /**
   * The type comes from PaginatedRalriMexDef.definition rather than a ".type". The first argument
   * shares the field's name, "ralriMexSuggestions", and needs a variable of that name, along with
   * "pagination".
   */
  val ralriMexSuggestionsSelections: List<CompiledSelection> = listOf(
    CompiledField(
      name = "ralriMexSuggestions",
      type = PaginatedRalriMexDef.definition,
      arguments = listOf(
        Argument(
          name = "ralriMexSuggestions",
          value = VariableRefNode(name = "ralriMexSuggestions"),
        ),
        Argument(
          name = "pagination",
          value = VariableRefNode(name = "pagination"),
        )
      ),
      selections = ralriMexPageSelections,
    )
  )
}
