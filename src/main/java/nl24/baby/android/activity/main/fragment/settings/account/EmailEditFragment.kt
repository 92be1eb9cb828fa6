package nl24.baby.android.activity.main.fragment.settings.account

import account.EmailEditFragmentBase
import account.EmailErrorObserver
import account.EmailResultObserver
import account.EmailValidationObserver
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ads2.hideKeyboard
import app.databinding.EmailEditBinding
import app.viewmodel.coroutines.updateEmailJob
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.viewmodels.EmailEditViewModel
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * fragment showing the user an editable field for updating their email address
 */
class EmailEditFragment: EmailEditFragmentBase() {

    /** model for editing the user's email address */
    val viewModel by viewModels<EmailEditViewModel>()
    /**
     * Null until onCreateView runs, so every use goes through a safe call.
     */
    private var binding: EmailEditBinding? = null

    /**
     * Shows the done_edits item handled below, once setHasOptionsMenu(true) is called.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_save_edits, menu)
    }

    /**
     * initialize the field editing the email address
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return EmailEditBinding.inflate(inflater,
                container,
                false).apply {
            binding = this
            // Needed so data binding observes the view model's LiveData.
            lifecycleOwner = this@EmailEditFragment.viewLifecycleOwner
            viewModel = this@EmailEditFragment.viewModel
            // show the save menu
            setHasOptionsMenu(true)

            // focus the field once it is laid out
            emailInput.apply { postDelayed({ requestFocus() }, 100) }
        }.apply {
            // start with an empty address
            this@EmailEditFragment.viewModel.email.value = null
            // update UI controls with observers for the 3 values
            this@EmailEditFragment.viewModel.email.observe(this@EmailEditFragment.viewLifecycleOwner, EmailValidationObserver(this@EmailEditFragment))
            // Observers use the view lifecycle, so they are removed when the view is destroyed.
            this@EmailEditFragment.viewModel.emailError.observe(this@EmailEditFragment.viewLifecycleOwner, EmailResultObserver(this@EmailEditFragment))
            this@EmailEditFragment.viewModel.client.observe(this@EmailEditFragment.viewLifecycleOwner, EmailErrorObserver(this@EmailEditFragment))
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * validates the entered email address and sends it to the API
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.done_edits -> {
            // hide the keyboard
            hideKeyboard(binding?.emailInput, this)

            // send the address only if it looks valid
            val model = viewModel
            val pattern = Pattern.compile("[a-zA-Z0-9+._%\\-]{1,64}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
            // A null address is tested as empty, so it never matches and nothing is sent.
            if (pattern.matcher(model.email.value ?: "").matches()) {
                model.email.value?.let { value ->
                    model.viewModelScope.launch { model.updateEmailJob(value) }
                }
            }

            // hide the save button
            setHasOptionsMenu(false)

            // The click is consumed even when the address was rejected.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Hides the keyboard before the fragment leaves the foreground.
        hideKeyboard(binding?.emailInput, this)
        super.onPause()
    }

    /**
     * sends analytics events
     */
    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * called when this fragment is shown to the user
     */
    override fun onResume() {
        // Runs on every resume, so returning to the screen is tracked again.
        super.onResume()
        // send an identifier of the visible content to analytics
        eventSender.trackScreen(AnalyticsEvent.EMAIL_EDIT, EmailEditFragment::class.java.name)
    }
}
