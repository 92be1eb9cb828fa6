/*
 * Shapes the createLike mutation's response as Apollo compiled selections. createLike is called
 * with one argument bound to the createLike variable and returns a nullable like object, from
 * which only its non-null id is selected.
 */
package app.graphql.selections

import app.model.input.IdType
import app.model.input.LikeType
import app.model.input.MutatedCreateLikeType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateLikeMutation {
  public val id: List<CompiledSelection>

  public val like: List<CompiledSelection>

  public val createLike: List<CompiledSelection>

  /**
   * Lists are assigned innermost first because each later one embeds the previous, and the same id
   * list object is passed into like.
   */
  init {
    id = listOf(
        CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build()
      )

    like = listOf(
      CompiledField.Builder(
        name = "like",
        type = LikeType.type,
      ).selections(id)
        .build()
    )

    createLike = listOf(
      CompiledField.Builder(
        name = "createLike",
        type = MutatedCreateLikeType.type,
      ).arguments(listOf(CompiledArgument("createLike", CompiledVariable("createLike"))))
        .selections(like)
        .build()
    )
  }
}
