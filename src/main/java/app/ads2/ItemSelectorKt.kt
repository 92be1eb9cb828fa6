package app.ads2

import android.content.DialogInterface

/** A dialog button's listener that runs its action, if it has one; with none, the button just closes the dialog. */
class ItemSelectorKt(private val action: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action?.invoke()
    }
}
