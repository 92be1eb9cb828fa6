/*
 * Click handler that opens the fragment's group dialog with false.
 */
package app.injection

import android.view.View
import nl24.baby.android.GroupsFragment

class GroupsDisableClickListener(val fragment: GroupsFragment): View.OnClickListener {

    override fun onClick(view: View) {
        // The false argument is the only difference from GroupsEnableClickListener.
        fragment.navigateToGroupDialog(false)
    }
}
