package account

import androidx.lifecycle.Observer
import nl24.baby.android.activity.main.fragment.settings.account.EmailEditFragment
import java.util.regex.Pattern

class EmailValidationObserver(private val fragment: EmailEditFragment) : Observer<String?> {

    override fun onChanged(emailValue: String?) {
        // Whole-string match: 1 to 64 local characters, a domain label, then one or more dotted
        // suffixes.
        val emailRegex =
            Pattern.compile("[a-zA-Z0-9+._%\\-]{1,64}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

        fragment.setHasOptionsMenu(
            emailRegex.matcher(fragment.viewModel.email.value ?: "").matches()
        )
    }
}
