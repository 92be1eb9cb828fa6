/*
 * Re-checks whether the login form is enabled each time the observed string changes, by rebuilding
 * the login request from the view model and validating it.
 */
package app.injection

import androidx.lifecycle.Observer
import java.util.regex.Pattern
import nl24.baby.android.LoginActivityFragment
import app.databinding.LoginFormBinding

class LoginEmailObserver constructor(
    private val binding : LoginFormBinding, private val loginFragment : LoginActivityFragment
) : Observer<String> {
    override fun onChanged(s : String) {
        binding.setEnabled(loginFragment.viewModel.buildLoginRequest(null)?.run {
            // Enabling requires an email matching EMAIL_PATTERN and a non-blank password of at
            // least 8 characters; a null request disables the form.
            EMAIL_PATTERN.matcher(email).matches() && !password.isBlank() && password.length >= 8
        } ?: false)
    }

    private companion object {
        private val EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,64}" + "@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0," + 25 + "}" + ")+"
        )
    }
}
