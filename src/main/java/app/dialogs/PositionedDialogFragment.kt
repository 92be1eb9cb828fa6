/*
 * Shows a dialog with two texts, routing title taps to a listener given this fragment and 1, and
 * subtitle taps to PelrivoTab. Once the view exists, it moves the dialog window vertically.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.TwoTextBinding
import app.ui.handlers.ProfileOrTopicClickListener
import topicdetail.FragmentHolder

class PositionedDialogFragment : LocaleManager() {

  internal var controller: FragmentHolder? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val bind = TwoTextBinding.inflate(inflater, container, false)
    bind.titleView.setOnClickListener(ProfileOrTopicClickListener(this, 1))
    bind.subtitleView.setOnClickListener(PelrivoTab(this))
    return bind.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val wmlp = WindowManager.LayoutParams()
    // Copying the current attributes first means only the vertical offset changes when they are
    // written back.
    wmlp.copyFrom(dialog?.window?.attributes)
    // Offset in pixels, measured along the window's gravity.
    wmlp.y = 100
    dialog?.window?.attributes = wmlp
  }
}
