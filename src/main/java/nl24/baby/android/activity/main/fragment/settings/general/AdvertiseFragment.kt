/*
 * Shows a scrollable view with one button, whose click is handled by
 * AdvertiseAndPregnancyClickListener. An ADVERTISE screen view is recorded through the injected
 * AnalyticsSink each time the fragment resumes.
 */
package nl24.baby.android.activity.main.fragment.settings.general

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonScrollBinding
import app.fragment.injection.AdvertiseAndPregnancyClickListener
import app.fragment.injection.InjectableAdvertiseFragment
import javax.inject.Inject

class AdvertiseFragment : InjectableAdvertiseFragment() {
    @Inject
    lateinit var eventSender: AnalyticsSink

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = ButtonScrollBinding.inflate(inflater, container, false)
        // The fragment itself is passed in, so the listener can act through it.
        val onClickListener = AdvertiseAndPregnancyClickListener(this, 0)
        root.button.setOnClickListener(onClickListener)
        return root.root
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.ADVERTISE, AdvertiseFragment::class.java.name)
    }
}
