package app.dialogs

import android.view.View

internal class DismissClickListener(private val f: TopicDialogFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    val listener = f.listener
    // Fails if no topic has been set yet.
    f.topic
    listener.onConfirm()
    f.dismiss()
  }

}
