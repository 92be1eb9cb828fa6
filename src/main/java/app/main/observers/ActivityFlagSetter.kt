/*
 * Acts as a (Boolean) -> Unit callback that sets the main activity's chat badge.
 */
package app.main.observers

import nl24.baby.android.activity.main.MainActivity

class ActivityFlagSetter(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(showBadge: Boolean) {
        activity.updateChatBadge(showBadge)
    }
}
