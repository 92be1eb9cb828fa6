package app.profileedit.coroutine

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import nl24.baby.android.ui.view.MainComposeActivity

/**
 * Kind 2 is the register button of the log-in form: it leaves the log-in screen for the sign-up
 * flow.
 */
class ProfileEditClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) {
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(activity, MainComposeActivity::class.java))
            activity.finish()
        }
    }
}
