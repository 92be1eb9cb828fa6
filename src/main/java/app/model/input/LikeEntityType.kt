/*
 * Holds a T.M_2 built from the name "LikeEntity", which LikeType references.
 */
package app.model.input

/**
 * Like object
 */
@Suppress("unused")
object LikeEntityType {
    val type = T.M_2("LikeEntity")
}
