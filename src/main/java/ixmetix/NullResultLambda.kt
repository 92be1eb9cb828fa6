/*
 * A shared function that returns null for any argument, including null.
 */
package ixmetix

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
