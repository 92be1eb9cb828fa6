/*
 * Supplies the pager page count as a function object that always returns 2.
 */
package app.mainview

object PageCountFunction : () -> Int {
    override fun invoke() = 2
}
