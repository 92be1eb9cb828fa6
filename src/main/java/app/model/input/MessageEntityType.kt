package app.model.input

import T.M_2

/**
 * MessageType reads entity, so this object is initialised before it.
 */
object MessageEntityType {
    val entity = M_2("MessageEntity")

    /** The same type under the name the selections read. */
    val type get() = entity
}
