/*
 * Shows a single tappable frame whose click handling is passed to FeedbackClickListener. It
 * records a FEEDBACK screen view through the injected AnalyticsSink each time the fragment
 * resumes.
 */
package nl24.baby.android.activity.main.fragment.settings.feedback

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FrameLayoutBinding
import feedback.FeedbackClickListener
import feedback.InjectableFeedbackFragment
import javax.inject.Inject

class FeedbackFragment : InjectableFeedbackFragment() {
    /**
     * This is a lateinit field, so it must be injected before onResume runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayoutBinding.inflate(inflater, container, false)
        val onClickListener = FeedbackClickListener(this, 0)
        root.container.setOnClickListener(onClickListener)
        return root.root
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.FEEDBACK, FeedbackFragment::class.java.name)
    }
}
