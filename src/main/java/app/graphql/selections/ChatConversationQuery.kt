package app.graphql.selections

import app.model.input.ChatConversationEntityType
import app.model.input.IdType

/**
 * Selection set for the ChatConversation query.
 */
object ChatConversationQuery {

    /** id */
    val idFields: List<CompiledSelection> = listOf(
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
    )

    /** chatConversation(chatConversation: $input) { idFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "chatConversation",
            type = ChatConversationEntityType.type,
            arguments = listOf(
                Argument("chatConversation", newRecord(ChatConversationEntityType.type, "type", "input")),
            ),
            selections = idFields,
        ),
    )
}
