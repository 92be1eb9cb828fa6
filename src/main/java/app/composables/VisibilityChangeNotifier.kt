/*
 * Each invocation passes the stored visible flag to the stored callback.
 */
package app.composables

class VisibilityChangeNotifier(
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val visible: Boolean,
) : () -> Unit {
    override fun invoke() {
        onVisibilityChanged(visible)
    }
}
