/*
 * On every emitted value, this rebuilds the hosting activity's options menu, and it does nothing
 * without an activity.
 */
package app.injection

import androidx.lifecycle.Observer
import nl24.baby.android.ChildFragment

internal class ChildOptionsMenuObserver(private val fragment: ChildFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        fragment.activity?.invalidateOptionsMenu()
    }
}
