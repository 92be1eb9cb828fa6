package app.model.input

import T.M_2

/**
 * MessageType reads type, so this object is initialised before it.
 */
object MessageEntityType {
    val type = M_2("MessageEntity")
}
