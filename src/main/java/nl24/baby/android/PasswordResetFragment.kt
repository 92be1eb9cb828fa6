/*
 * Lets the user request a password reset for an email address, which starts from a value passed in
 * the arguments. The view model holds the email. Observers on that email and on the error state
 * update the screen, and the submit button starts a reset job in the view model's scope. The
 * binding exists only between onCreateView and onDestroyView, so onPause reaches it with a
 * null-safe call.
 */
package nl24.baby.android

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.a_2
import app.databinding.PasswordResetBinding
import app.injection.EmailValidator
import app.injection.HiltPasswordResetFragment
import app.injection.PasswordResetLambda
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.ResetPasswordJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import nl24.baby.android.viewmodels.PasswordResetViewModel
import app.ads2.hideKeyboard

class PasswordResetFragment : HiltPasswordResetFragment() {
    @Inject
    internal lateinit var eventSender: AnalyticsSink
    private val viewModel: PasswordResetViewModel by viewModels()
    /**
     * This is non-null only while the view exists. The `!!` uses in onCreateView depend on that.
     */
    private var binding: PasswordResetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fallbacks yield an empty string: getString's default covers a missing key, and the
        // elvis covers null arguments. This runs once per fragment instance, so recreating only
        // the view keeps what the user typed.
        viewModel.email.value = arguments?.getString("nl24.baby.android.email", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasswordResetBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel

        val setButtonEnabled = EmailValidator(binding!!)
        viewModel.email.observe(viewLifecycleOwner, setButtonEnabled)

        val showError = PasswordResetLambda(this)
        viewModel.errorState.observe(viewLifecycleOwner, showError)
        // The submit button sends the reset request for the email in the field.
        binding!!.submitButton.setOnClickListener {
            // The job runs in the view model's scope, so it keeps going if the view is destroyed.
            // A null email is sent as an empty string.
            viewModel.viewModelScope.launch { ResetPasswordJob(viewModel, viewModel.email.value.orEmpty()).resetPassword() }
        }

        // This schedules a runnable on the email field 100 ms after the view is built.
        binding!!.emailField.postDelayed(a_2(binding!!.emailField, 1), 100)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment holding the destroyed view hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding?.emailField, this)
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(
            screenName = AnalyticsEvent.PASSWORD_RESET,
            screenClass = PasswordResetFragment::class.java.name
        )
    }
}
