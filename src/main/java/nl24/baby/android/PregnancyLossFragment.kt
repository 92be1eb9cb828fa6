/*
 * Shows a screen after a pregnancy loss, filled by one of two read jobs. The arguments decide
 * which job runs. onCreate writes the boolean argument into the view model, marks it submitted and
 * launches the read job in the view model's scope. onCreateView binds the layout to that view
 * model and attaches the confirm, cancel and back handlers. Each resume reports the screen to
 * analytics.
 */
package nl24.baby.android

import kotlinx.coroutines.launch
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.ReadButterflyGardenJob
import app.viewmodel.coroutines.ReadMiscarriageJob
import app.databinding.PregnancyLossBinding
import app.injection.HiltPregnancyLossFragment
import app.injection.NavigationClickListener
import javax.inject.Inject
import app.fragment.injection.PregnancyLossAltClickListener
import app.fragment.injection.PregnancyLossClickListener
import nl24.baby.android.viewmodels.PregnancyLossViewModel

/**
 * Screen shown after a pregnancy loss; the arguments tell whether it was a miscarriage.
 */
class PregnancyLossFragment : HiltPregnancyLossFragment() {
    @Inject
    internal lateinit var eventSender: AnalyticsSink
    val viewModel: PregnancyLossViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws only when the fragment has no arguments at all. If the key is missing,
        // getBoolean returns false.
        viewModel.isLoading.value = arguments?.getBoolean("nl24.baby.android.pregnancy_is_miscarriage") ?: throw RuntimeException(
            "No pregnancy duration given"
        )
        viewModel.isSubmitted.value = true
        // If the argument was true, the miscarriage job runs. If it was false or missing, the
        // butterfly garden job runs instead.
        if (viewModel.isLoading.value ==  true) {
            // The job runs in the view model's scope, so it outlives the view. Because it starts
            // in onCreate, it launches once per fragment instance rather than on each view
            // recreation.
            viewModel.viewModelScope.launch { ReadMiscarriageJob(viewModel).readMiscarriage() }
        } else {
            viewModel.viewModelScope.launch { ReadButterflyGardenJob(viewModel).readButterflyGarden() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: PregnancyLossBinding = PregnancyLossBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The confirm and cancel buttons sit inside the included form's layout group. Each gets
        // its own listener class, and both are given this fragment and 1.
        binding.lossFormInclude.layoutGroup.confirmButton.setOnClickListener(PregnancyLossClickListener(this, 1))
        binding.lossFormInclude.layoutGroup.cancelButton.setOnClickListener(
            PregnancyLossAltClickListener(this, 1)
        )
        binding.backButton.setOnClickListener(NavigationClickListener(this, 0))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(
            screenName = AnalyticsEvent.PREGNANCY_LOSS,
            screenClass = PregnancyLossFragment::class.java.name
        )
    }
}
