/*
 * Builds the general settings screen from a six-frame layout and attaches a separate listener
 * class to each frame. Every listener receives this fragment. The fragment also exposes openUrl,
 * which launches a view intent for a URL. A SETTINGS_GENERAL screen view is recorded through the
 * injected AnalyticsSink on each resume.
 */
package nl24.baby.android.activity.main.fragment.settings.general

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SixFrameBinding
import app.fragment.injection.GeneralNavigateClickListener
import app.fragment.injection.GeneralShowAltStringClickListener
import app.fragment.injection.GeneralShowStringClickListener
import app.fragment.injection.InjectableGeneralFragment
import app.fragment.injection.MultiActionClickListener
import app.fragment.injection.PregnancyLossAltClickListener
import app.fragment.injection.PregnancyLossClickListener
import javax.inject.Inject

class GeneralFragment : InjectableGeneralFragment() {
    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each frame gets exactly one listener, so the order of the calls below does not matter.
        // firstFrame is wired last.
        val root = SixFrameBinding.inflate(inflater, container, false)
        val multiActionListener = MultiActionClickListener(this, 0)
        root.secondFrame.setOnClickListener(multiActionListener)
        val sysPrefsListener = GeneralNavigateClickListener(this)
        root.thirdFrame.setOnClickListener(sysPrefsListener)
        val faqListener = GeneralShowStringClickListener(this)
        root.fifthFrame.setOnClickListener(faqListener)
        val legalListener = GeneralShowAltStringClickListener(this)
        root.sixthFrame.setOnClickListener(legalListener)
        val odActionListener = PregnancyLossClickListener(this, 0)
        root.fourthFrame.setOnClickListener(odActionListener)
        val specialListener = PregnancyLossAltClickListener(this, 0)
        root.firstFrame.setOnClickListener(specialListener)

        return root.root
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.SETTINGS_GENERAL, GeneralFragment::class.java.name)
    }

    /**
     * Uri.parse does no validation. startActivity throws ActivityNotFoundException when no
     * installed app handles ACTION_VIEW for the resulting URI.
     */
    fun openUrl(url: String) {
        val browse = Intent(Intent.ACTION_VIEW)
        browse.data = Uri.parse(url)
        startActivity(browse)
    }
}
