/*
 * Adapts a no-argument add-group action into a Function0 that forwards each call.
 */
package nl24.baby.android.activity.main.fragment.group_selection

class AddGroupCallback(
    private val onAddGroup: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAddGroup()
    }
}
