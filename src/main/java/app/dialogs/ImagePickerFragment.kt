/*
 * Inflates a two-text layout whose visibility follows the enabled flag, then wires each text to a
 * click listener that gets this fragment and the value 1. Callers set item, listener and enabled
 * from outside; enabled has to be set before the view is created, because it is read only during
 * inflation.
 */
package app.dialogs

import app.graphql.adapter4.Message
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BooleanTextBinding
import app.ui.handlers.ProfileOrDismissClickListener
import app.ui.handlers.ProfileOrSheetClickListener

class ImagePickerFragment : TopicDetailsScreenLambdas() {
  interface Listener {
    fun onEditClick(message: Message)
    fun onDeleteClick(message: Message)
  }

  var item: Message? = null
  var listener: Listener? = null
  var enabled = false

  private var binding: BooleanTextBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BooleanTextBinding.inflate(inflater, container, false)
      .apply {
        // Read only once here, so changing enabled after the view exists leaves the visibility as
        // it was.
        setVisible(enabled)
      }

    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.firstText?.setOnClickListener(ProfileOrSheetClickListener(this, 1))
    binding?.secondText?.setOnClickListener(ProfileOrDismissClickListener(this, 1))
  }
}
