/*
 * Bundles a W_2-wrapped cursor, a page direction, a scope id, a scope type and a size; scopeOnType
 * falls back to MessageScope.TOPIC when omitted.
 */
package app.model.input

import T.W_2

data class MessagesPaginationInput(
    val cursor: W_2<MessagesCursor>,
    val direction: PageDirection,
    val scopeOnId: String,
    val scopeOnType: MessageScope = MessageScope.TOPIC,
    val size: Int
)
