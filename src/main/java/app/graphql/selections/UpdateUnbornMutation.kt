/*
 * Shapes the updateUnborn mutation as compiled selections, with one argument from the updateUnborn
 * variable and a nullable child in the result, from which the non-null gender and id are read.
 */
package app.graphql.selections

import app.model.input.ChildEntityType
import app.model.input.Gender
import app.model.input.IdType
import app.model.input.MutatedUpdateUnbornType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateUnbornMutation {
  public val childFields: List<CompiledSelection>

  public val child: List<CompiledSelection>

  public val updateUnborn: List<CompiledSelection>

  init {
    // Capacity 2 is a size hint for the two fields added, which are selected in the order gender
    // then id.
    childFields = buildList<CompiledSelection>(2) {
        add(CompiledField.Builder(
          name = "gender",
          type = Gender.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build())
      }

    child = listOf(
      CompiledField.Builder(
        name = "child",
        type = ChildEntityType.type,
      ).selections(childFields)
        .build()
    )

    // Embeds child, so it must be assigned last.
    updateUnborn = listOf(
      CompiledField.Builder(
        name = "updateUnborn",
        type = MutatedUpdateUnbornType.type,
      ).arguments(listOf(CompiledArgument("updateUnborn", CompiledVariable("updateUnborn"))))
        .selections(child)
        .build()
    )
  }
}
