/*
 * Shapes a single-message lookup as compiled selections. The message field takes an id argument
 * from the id variable and selects __typename plus MessageFragments.root through a Message
 * fragment. This is the same per-message selection that ListMessagesQuery builds for each list
 * element.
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
import com.apollographql.apollo3.api.notNull

public object MessageFragment {
  public val selections: List<CompiledSelection>

  public val message: List<CompiledSelection>

  init {
    // Built before message because message embeds it, and Kotlin refuses to read the val earlier.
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

    message = listOf(
      CompiledField.Builder(
        name = "message",
        type = MessageType.type,
      ).arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
        .selections(selections)
        .build()
    )
  }
}
