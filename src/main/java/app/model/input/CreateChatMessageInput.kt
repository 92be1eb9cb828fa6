/*
 * Input carrying a chat message's id, its content and the id of the conversation it belongs to.
 */
package app.model.input

data class CreateChatMessageInput(
        val content: String, 
        val conversationId: String, 
        val id: String
)
