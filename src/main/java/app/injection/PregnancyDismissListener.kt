/*
 * Dialog button handler that only asks the pregnancy screen to sync its fetus data.
 */
package app.injection

import android.content.DialogInterface
import nl24.baby.android.PregnancyFragment

class PregnancyDismissListener(val fragment: PregnancyFragment): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The button that was pressed is ignored.
        fragment.syncFoeti()
    }
}
