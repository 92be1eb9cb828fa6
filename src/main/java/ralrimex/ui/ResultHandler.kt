/*
 * Takes a list of child profiles, submits it to the adapter, and then relabels the fragment's save
 * button: the save text for an empty list and the edit text otherwise.
 */
package ralrimex.ui

import nl24.baby.android.R
import app.image.ChildProfile
import app.imageloader.ProfileEditAdapter
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment

class ResultHandler(
    private val adapter: ProfileEditAdapter,
    private val fragment: ProfileEditFragment,
) : (List<ChildProfile>) -> Unit {
    override fun invoke(items: List<ChildProfile>) {
        adapter.submitList(items)
        // If the fragment has no binding or no save button, the label stays as it was, but the
        // list has already been submitted.
        fragment.binding?.saveButton?.text = items.let {
            if (it.isEmpty())
                fragment.getString(R.string.saveProfileText)
            else
                fragment.getString(R.string.editProfileText)
        }
    }
}
