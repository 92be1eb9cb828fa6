/*
 * A position that is either unspecified or an x/y offset defaulting to zero.
 */
package app.geometry

sealed interface Position {
    class Unspecified : Position
    class Offset2(val x: Float = 0f, val y: Float = 0f) : Position
}
