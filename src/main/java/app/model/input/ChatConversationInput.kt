/*
 * Both fields default to W_2.a_2, so either may be left out at construction.
 */
package app.model.input

import T.W_2

data class ChatConversationInput(
    val conversationId: W_2<String> = W_2.a_2,
    val userIds: W_2<List<String>> = W_2.a_2
)
