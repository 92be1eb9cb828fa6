/*
 * Closes the email edit screen by popping the navigation back stack once the update-email mutation
 * yields data.
 */
package account

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.graphql2.UpdateEmailMutation
import nl24.baby.android.activity.main.fragment.settings.account.EmailEditFragment

class EmailResultObserver(private val fragment: EmailEditFragment) :
    Observer<UpdateEmailMutation.Data?> {
    override fun onChanged(data: UpdateEmailMutation.Data?) {
        // Null data leaves the screen open.
        data?.let {
            fragment.findNavController().popBackStack()
        }
    }
}
