/*
 * After a successful login, records an analytics event, hides the keyboard from both input fields,
 * and starts the main activity as the root of a fresh task.
 */
package app.injection

import android.content.Intent
import androidx.lifecycle.Observer
import app.ads2.hideKeyboard
import app.analytics2.ActionEvent
import nl24.baby.android.LoginActivityFragment
import nl24.baby.android.activity.main.MainActivity

class LoginSuccessObserver constructor(
    private val fragment : LoginActivityFragment
) : Observer<String> {
    
    override fun onChanged(s : String) {
        fragment.eventSender.track(ActionEvent.SignInSuccess.instance)
        val binding = fragment.binding
        hideKeyboard(binding?.emailInput, fragment)
        hideKeyboard(binding?.passwordInput, fragment)
        // If the fragment has no activity, nothing is started.
        fragment.activity?.apply {
            val intent = Intent(this, MainActivity::class.java)
            // Clearing the task removes the login screen from the back stack, so Back does not
            // return to it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
