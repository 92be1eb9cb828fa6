package app.profileedit.coroutine

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import nl24.baby.android.LoginActivityFragment
import nl24.baby.android.PasswordResetFragment
import nl24.baby.android.ui.view.MainComposeActivity

/**
 * Kind 2 is the register button of the log-in form: it leaves the log-in screen for the sign-up
 * flow. Kind 3 is the form's forgot-password link: the reset screen takes the log-in form's place,
 * with the email typed so far.
 */
class ProfileEditClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) {
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(activity, MainComposeActivity::class.java))
            activity.finish()
        } else if (kind == 3) {
            val email = (fragment as LoginActivityFragment).viewModel.email.value
            val reset = PasswordResetFragment().apply { arguments = bundleOf("nl24.baby.android.email" to email) }
            fragment.parentFragmentManager.beginTransaction().replace(fragment.id, reset).addToBackStack(null).commit()
        }
    }
}
