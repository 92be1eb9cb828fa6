/*
 * On a tap, packs the bound profile into a Bundle and asks the fragment held by the adapter to
 * navigate. Pregnancies go to the parent edit screen, and every other profile goes to the child
 * edit screen. Both bundles use the same keys for newsletter, date, id, name and avatar, so either
 * screen can read the shared fields the same way.
 */
package app.imageloader

import android.view.View
import androidx.core.os.bundleOf
import app.image.ChildProfile
import app.util.format.GenderMapper
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment

class ProfileEditClickListener(
    private val adapter: ProfileEditAdapter,
    private val item: ChildProfile
): View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = adapter.fragment
        // For a pregnancy, the due date travels under the date-of-birth key. The unborns are
        // copied into an ArrayList, a list type a Bundle can carry. The avatar url is null when
        // there is no avatar info.
        if (item is ChildProfile.Pregnancy) {
            fragment.navigateToParentEdit(
                bundleOf(
                    "nl24.baby.android.newsletter" to item.newsletter,
                    "nl24.baby.android.child_date_of_birth" to item.dueDate,
                    "nl24.baby.android.child_id" to item.id,
                    "nl24.baby.android.child_name" to item.name,
                    "nl24.baby.android.foeti" to ArrayList(item.unborns),
                    "nl24.baby.android.child_avatar" to item.avatarInfo?.url
                )
            )
        } else {
            // Gender goes as the label resource from GenderMapper rather than the raw value. The
            // flag is true only for a Starchild.
            fragment.navigateToChildEdit(
                    bundleOf(
                            "nl24.baby.android.newsletter" to item.newsletter,
                            "nl24.baby.android.child_date_of_birth" to item.dateOfBirth,
                            "nl24.baby.android.child_id" to item.id,
                            "nl24.baby.android.child_gender_id" to GenderMapper.genderToLabelRes(item.gender),
                            "nl24.baby.android.child_name" to item.name,
                            "nl24.baby.android.child_avatar" to item.avatarInfo?.url
                    ),
                    item is ChildProfile.Starchild
            )
        }
    }

}
