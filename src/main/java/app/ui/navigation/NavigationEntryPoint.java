package app.ui.navigation;

import nl24.baby.android.ui.view.MainComposeActivity;

/** Implemented by the activity component: fills MainComposeActivity's injected fields. */
public interface NavigationEntryPoint {
    void injectMainComposeActivity(MainComposeActivity activity);
}
