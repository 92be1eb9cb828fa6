/*
 * Update input keyed by topicId, where pushEnabled is required and lastReadMessageId may be left
 * out.
 */
package app.model.input

import graphql.Optional

data class UpdateFollowerInput(
        val lastReadMessageId: Optional<String>, 
        val pushEnabled: Boolean, 
        val topicId: String
)
