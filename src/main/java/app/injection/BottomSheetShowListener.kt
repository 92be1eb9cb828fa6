/*
 * When a bottom sheet dialog is shown, this opens the sheet fully and clears the sheet container's
 * background.
 */
package app.injection

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl24.baby.android.R

internal class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws if this listener is attached to any dialog other than a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        // requireNotNull throws IllegalArgumentException if the dialog has no view with this id.
        val sheet = requireNotNull(dialog.findViewById<View>(R.id.design_bottom_sheet))
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
        sheet.setBackgroundResource(android.R.color.transparent)
    }
}
