/*
 * Binds a fixed page index to the scroll callback as a no-argument action.
 */
package dorraro.viewer.ui

class ScrollToPageAction(
    private val callback: ScrollToPageCallback,
    private val pageIndex: Int
) : () -> Unit {
    override fun invoke() {
        callback.invoke(pageIndex)
    }
}
