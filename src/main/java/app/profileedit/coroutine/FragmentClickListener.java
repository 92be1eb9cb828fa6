/*
 * Sends a view click to one of two fragment actions, chosen by the action code given at
 * construction. Code 0 treats the fragment as a ProfileEditFragment and opens the username editor.
 * Any other code treats it as a LoginActivityFragment and starts a login coroutine in its view
 * model's scope. The fragment's class must match the code, or the cast throws ClassCastException.
 */
package app.profileedit.coroutine;

import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.ads2.NavControllerExtKt;
import app.graphql2.ReadMeProfileQuery;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.viewmodel.coroutines.LogInJobKt;

import nl24.baby.android.LoginActivityFragment;
import nl24.baby.android.R;
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment;
import nl24.baby.android.viewmodels.LoginViewModel;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int action;


    public FragmentClickListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) fragment;
                final ReadMeProfileQuery.Me item = profileEditFragment.getProfileViewModel().getUser().getValue();
                // Navigates only when the user value is present and allows a username change; a
                // null user is ignored.
                if (item != null && item.getCanChangeUsername()) {
                    // The profile edit destination is passed as the destination the controller
                    // must currently be at.
                    NavControllerExtKt.navigateIfAtDestination(FragmentKt.findNavController(profileEditFragment), R.id.action_profileEditFragment_to_editUsernameFragment, R.id.profileEditFragment, null);
                }
                break;
            default: {
                LoginActivityFragment loginActivityFragment = (LoginActivityFragment) fragment;
                // The device's ANDROID_ID serves as the device name sent to the login job.
                String deviceName = Settings.Secure.getString(v.getContext().getContentResolver(), "android_id");
                LoginViewModel loginViewModel = loginActivityFragment.getViewModel();
                // Launched in viewModelScope, so the login job is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LogInJobKt.logInJob(loginViewModel, deviceName, continuation));
            }
            break;
        }
    }
}
