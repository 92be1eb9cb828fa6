package app.model.input

import T.M_2

/**
 * A single M_2 named from a string, built on first access.
 */
object DiaryTagEntityType {
    val entity = M_2("DiaryTagEntity")

    /** The same type under the name the selections read. */
    val type get() = entity
}
