/*
 * Declares the hook BaseInjectFragment calls to inject a ProfileEditFragment.
 */
package app.profileedit.coroutine;

import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment;

public interface FragmentInjector {
    void inject(ProfileEditFragment fragment);
}
