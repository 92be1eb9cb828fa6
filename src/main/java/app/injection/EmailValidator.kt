/*
 * Serves as a (String) -> Unit callback that matches the whole email string against a
 * local-part@domain pattern and passes the result to setResetEnabled on the binding.
 */
package app.injection

import app.databinding.PasswordResetBinding
import java.util.regex.Pattern

class EmailValidator(val binding: PasswordResetBinding) : (String) -> Unit {

    override fun invoke(email: String) {
        val emailPattern =
            "[a-zA-Z0-9+._%\\-]{1,64}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        val pattern = Pattern.compile(emailPattern)
        val isValid = pattern.matcher(email).matches()
        binding.setResetEnabled(isValid)
    }
}
