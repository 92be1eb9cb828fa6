/*
 * Shows a topic's status texts and routes each of four taps to a separate listener class that gets
 * this fragment. The three flags must be set before the view is created, because they are read
 * only during inflation. Callers must also assign topic and listener before any tap that uses
 * them; the hint tap, for example, reads topic, calls onConfirm and dismisses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.StatusTextsBaseBinding
import app.graphql2.ReadTopicQuery
import app.injection.MultiActionClickListener
import app.injection.MultiActionClickListener2
import app.injection.PregnancyOptionsClickListener

internal class TopicDialogFragment : ArticleDetails() {
  interface TopicListener {
    fun onCancel()
    fun onTopicSelected(topic: ReadTopicQuery.Topic)
    fun onConfirm()
    fun onSkip()
  }

  /**
   * Reading topic or listener before they are assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var topic: ReadTopicQuery.Topic
  lateinit var listener: TopicListener
  var isEditing = false
  var isAllowed = false
  var isLocked = false

  private var binding: StatusTextsBaseBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = StatusTextsBaseBinding.inflate(inflater, container, false)
      .apply {
        // For example, isEditing true and isAllowed true gives secondFlag true and thirdFlag
        // false. With isAllowed false, both are false whatever isEditing is.
        secondFlag = isEditing && isAllowed
        thirdFlag = !isEditing && isAllowed
        firstFlag = isLocked
      }

    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.valueText?.setOnClickListener(MultiActionClickListener(this, 1))
    // The listener calls onConfirm and dismisses, so topic and listener must both be set first.
    binding?.hintText?.setOnClickListener(DismissClickListener(this))
    binding?.titleText?.setOnClickListener(PregnancyOptionsClickListener(this, 1))
    binding?.subtitleText?.setOnClickListener(MultiActionClickListener2(this, 1))
  }
}
