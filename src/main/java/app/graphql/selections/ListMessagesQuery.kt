/*
 * Shapes the listMessages query as compiled selections. It returns a nullable list of messages,
 * and each element reads __typename plus, through a Message fragment, the fields in
 * MessageFragments.root.
 */
package app.graphql.selections

import app.feed.card.MessageFragments
import app.model.input.MessageType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ListMessagesQuery {
  public val selections: List<CompiledSelection>

  public val listMessages: List<CompiledSelection>

  init {
    // __typename lets the fragment apply only to results whose type is Message.
    selections = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Message",
          possibleTypes = listOf("Message"),
        ).selections(MessageFragments.root)
          .build()
      )

    // The single argument listMessages is an object whose keys map to variables. Two keys differ
    // from their variable names: scopeOnId takes scopedId and scopeOnType takes type. cursor,
    // direction and size each take a variable of the same name.
    listMessages = listOf(
      CompiledField.Builder(
        name = "listMessages",
        type = MessageType.type.list(),
      ).arguments(listOf(CompiledArgument("listMessages", mapOf(
          "cursor" to CompiledVariable("cursor"),
          "direction" to CompiledVariable("direction"),
          "scopeOnId" to CompiledVariable("scopedId"),
          "scopeOnType" to CompiledVariable("type"),
          "size" to CompiledVariable("size"),
        ))))
        .selections(selections)
        .build()
    )
  }
}
