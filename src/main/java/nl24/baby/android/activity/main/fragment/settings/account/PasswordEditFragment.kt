/*
 * Shows a form for entering a new password and its confirmation, bound to PasswordEditViewModel
 * through data binding, and submits the change from the options menu. onCreateView wires observers
 * on the view model's newPassword, confirmPassword, result and errorState so that menu refreshes
 * and outcome handling react to its state. Selecting the menu item hides the keyboard, runs
 * tryLogin and then removes the menu. The binding exists only between onCreateView and
 * onDestroyView.
 */
package nl24.baby.android.activity.main.fragment.settings.account

import account.PasswordEditFragmentBase
import account.PasswordErrorObserver
import account.PasswordMenuObserver
import account.PasswordMenuRefreshObserver
import account.PasswordResultObserver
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
import app.databinding.PasswordEditBinding
import app.viewmodel.coroutines.changePassword
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.viewmodels.PasswordEditViewModel
import app.ads2.hideKeyboard

/**
 * Displays the password change view.
 */
class PasswordEditFragment : PasswordEditFragmentBase() {
    @Inject
    lateinit var eventSender: AnalyticsSink
    /**
     * Set in onCreateView and cleared in onDestroyView, so hideKeyboard passes null fields once
     * the view is gone.
     */
    var binding: PasswordEditBinding? = null
    /**
     * Scoped to the fragment rather than its view, so its state and viewModelScope outlive view
     * recreation.
     */
    val viewModel: PasswordEditViewModel by viewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.password_menu, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PasswordEditBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Needed for onCreateOptionsMenu to be called; onOptionsItemSelected turns it off again
        // after a submit.
        setHasOptionsMenu(true)
        viewModel.newPassword.observe(viewLifecycleOwner, PasswordMenuObserver(this))
        viewModel.confirmPassword.observe(viewLifecycleOwner, PasswordMenuRefreshObserver(this))
        viewModel.result.observe(viewLifecycleOwner, PasswordResultObserver(this))
        viewModel.errorState.observe(
                viewLifecycleOwner, PasswordErrorObserver(this))
        // Clears the confirmation each time the view is created, even when the view model still
        // holds an earlier value.
        viewModel.confirmPassword.value = null

        val newPasswordField = binding.newPasswordField
        // Focus is requested 100 ms later through the view's message queue, not synchronously
        // during view creation.
        newPasswordField.postDelayed({
            newPasswordField.requestFocus()
        }, 100)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val i = item.itemId
        if (i == R.id.password_menu_item) {
            hideKeyboard()
            tryLogin()
            // Dropping the menu removes the submit item, so it cannot be tapped a second time for
            // the same attempt.
            setHasOptionsMenu(false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.PASSWORD_EDIT, PasswordEditFragment::class.java.name)
    }

    /**
     * Submits nothing and reports nothing when arePasswordsValid fails or either value is null.
     * The launched coroutine lives in viewModelScope, so leaving the view does not cancel it.
     */
    private fun tryLogin() {
        with(viewModel) {
            if (arePasswordsValid()) {
                val newValue = newPassword.value
                if (newValue != null) {
                    val confirmValue = confirmPassword.value
                    if (confirmValue != null) {
                        viewModelScope.launch {
                            changePassword(newValue, confirmValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by both the menu handler and onPause, and covers both fields because either one may
     * hold focus.
     */
    fun hideKeyboard() {
        hideKeyboard(binding?.newPasswordField, this)
        hideKeyboard(binding?.confirmPasswordField, this)
    }
}
