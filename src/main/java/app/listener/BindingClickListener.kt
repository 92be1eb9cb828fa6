package app.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.PasswordResetBinding
import app.viewmodel.coroutines.ResetPasswordJob
import kotlinx.coroutines.launch

/**
 * The submit button's click handler that the password-reset binding sets on each full rebind:
 * sends the reset request for the email in the bound view model. Without a view model a click
 * does nothing.
 */
class BindingClickListener(private val binding: PasswordResetBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = binding.viewModel ?: return
        viewModel.viewModelScope.launch { ResetPasswordJob(viewModel, viewModel.email.value.orEmpty()).resetPassword() }
    }
}
