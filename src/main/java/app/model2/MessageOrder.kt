/*
 * Sealed choice between two message orderings, InsertedAt and LastMessage, each a singleton.
 */
package app.model2

sealed class MessageOrder {
    data object InsertedAt: MessageOrder()
    data object LastMessage: MessageOrder()
}
