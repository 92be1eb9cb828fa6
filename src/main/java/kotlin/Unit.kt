/*
 * Single shared instance standing for no meaningful value; its string form is kotlin.Unit.
 */
package kotlin

public object Unit {
    override fun toString() = "kotlin.Unit"
}
