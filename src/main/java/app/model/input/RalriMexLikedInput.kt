/*
 * Input carrying a single RalriMexLikedStatus value as its status.
 */
package app.model.input

data class RalriMexLikedInput(
        val status: RalriMexLikedStatus
)
