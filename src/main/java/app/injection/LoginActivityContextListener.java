/*
 * Context-available callback that runs the one-time injection step for a BaseActivity, guarded by
 * the activity's injected flag.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import nl24.baby.android.LoginActivity;

public final class LoginActivityContextListener implements OnContextAvailableListener {

    public final BaseActivity activity;

    public LoginActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = this.activity;
        if (!activity.injected) {
            // Flag set first, so later context callbacks skip this block.
            activity.injected = true;
            // The component has nothing to inject into LoginActivity
            LoginActivityInjector injector = (LoginActivityInjector) activity.generatedComponent();
            LoginActivity loginActivity = (LoginActivity) activity;
            // Calling getClass dereferences the injector, so a null component throws
            // NullPointerException here; the cast above requires the activity to be a
            // LoginActivity.
            injector.getClass();
        }
    }
}
