/*
 * Function that ignores its argument and always returns null.
 */
package app.checklist.ui

object NullLambda : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
