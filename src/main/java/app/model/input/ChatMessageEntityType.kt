/*
 * Exposes a single shared M_2 value created with the name "ChatMessageEntity".
 */
package app.model.input

import T.M_2

object ChatMessageEntityType {
    val entity = M_2("ChatMessageEntity")
}
