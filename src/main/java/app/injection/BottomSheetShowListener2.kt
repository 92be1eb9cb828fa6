/*
 * Dialog show listener that opens a bottom sheet dialog fully expanded, with a transparent
 * background on the sheet view.
 */
package app.injection

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2 : DialogInterface.OnShowListener {

    override fun onShow(di : DialogInterface) {
        // The cast assumes the listener is attached only to a BottomSheetDialog; if the sheet view
        // is missing, an exception is thrown.
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: throw IllegalArgumentException("Required value was null.")
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = STATE_EXPANDED
        // Skipping the collapsed state means dragging down from expanded hides the sheet instead
        // of stopping at the peek height.
        behavior.skipCollapsed = true

        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }
}
