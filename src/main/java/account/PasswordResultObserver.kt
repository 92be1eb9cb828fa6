/*
 * Leaves the password edit screen by popping the back stack once the update-password mutation
 * returns data.
 */
package account

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.graphql2.UpdatePasswordMutation
import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment

internal class PasswordResultObserver(private val fragment: PasswordEditFragment) :
    Observer<UpdatePasswordMutation.Data?> {
    override fun onChanged(data: UpdatePasswordMutation.Data?) {
        // A null result keeps the screen open.
        data?.let {
            fragment.findNavController().popBackStack()
        }
    }
}
