/*
 * Forwards a dismiss to the fragment's listener, doing nothing when none is set.
 */
package nl24.baby.android.activity.main.fragment.group_selection

class BackPressLambda(private val fragment: GroupSelectionFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.listener?.onDismiss()
    }

}
