package app.profileedit.coroutine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment

/** The bio field of the profile edit screen: when it loses focus, its text is saved as the user's bio. */
class ProfileEditFocusListener(private val fragment: ProfileEditFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val bio = (view as TextView).text.toString()
        val viewModel = fragment.profileViewModel
        viewModel.viewModelScope.launch { viewModel.updateBio(bio) }
    }
}
