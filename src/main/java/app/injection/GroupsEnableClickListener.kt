/*
 * Click handler that opens the fragment's group dialog with true.
 */
package app.injection

import android.view.View
import nl24.baby.android.GroupsFragment

class GroupsEnableClickListener(val fragment: GroupsFragment): View.OnClickListener {

    override fun onClick(view: View) {
        // Passing true is the only difference from GroupsDisableClickListener.
        fragment.navigateToGroupDialog(true)
    }
}
