/*
 * Observer that redraws the activity's options menu whenever the observed value changes, whatever
 * it is.
 */
package app.injection

import androidx.lifecycle.Observer
import nl24.baby.android.PregnancyFragment

class PregnancyMenuObserver(val fragment: PregnancyFragment): Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Does nothing while the fragment has no activity.
        fragment.activity?.invalidateOptionsMenu()
    }
}
