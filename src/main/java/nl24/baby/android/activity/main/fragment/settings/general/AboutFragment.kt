/*
 * Shows an about card whose image and action button are handed to two separate click listener
 * classes. After the view exists, the title is filled from the ABOUT_APP string resource. The
 * binding is kept only from onCreateView to onDestroyView, so onViewCreated can reach the title.
 * An ABOUT screen view is recorded on each resume.
 */
package nl24.baby.android.activity.main.fragment.settings.general

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScrollCardBinding
import app.fragment.injection.AboutAndPregnancyClickListener
import app.fragment.injection.AboutAndPregnancyOptionClickListener
import app.fragment.injection.InjectableAboutFragment
import javax.inject.Inject
import nl24.baby.android.R

class AboutFragment : InjectableAboutFragment() {
    @Inject
    lateinit var eventSender: AnalyticsSink
    var binding: ScrollCardBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = ScrollCardBinding.inflate(inflater, container, false)
        val onClickListener = AboutAndPregnancyClickListener(this, 0)
        root.imageView.setOnClickListener(onClickListener)
        val onOptionClickListener = AboutAndPregnancyOptionClickListener(this, 0)
        root.actionButton.setOnClickListener(onOptionClickListener)
        // Stored so that onViewCreated, which runs after this method returns, can set the title
        // text.
        binding = root
        return root.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.ABOUT, AboutFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two literal arguments fill the format placeholders of ABOUT_APP in order, so
        // changing the resource's placeholders requires matching changes here.
        binding?.titleText?.setText(getString(R.string.ABOUT_APP, "1.50.0", 700))
    }
}
