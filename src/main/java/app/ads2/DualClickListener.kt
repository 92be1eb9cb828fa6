package app.ads2

import android.content.DialogInterface

class DualClickListener(
    val onPositiveClick: () -> Unit,
    val onNegativeClick: () -> Unit,
) : DialogInterface.OnClickListener {
    // Dispatches on the index of the clicked item
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            0 -> onPositiveClick()
            1 -> onNegativeClick()
        }
    }
}
