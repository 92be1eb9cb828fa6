package app.model.input

import T.T_2

/**
 * Reading type first initialises MessageEntityType to obtain its type.
 */
object MessageType {
    val type = T_2("Message", emptyList(), listOf(MessageEntityType.type))
}
