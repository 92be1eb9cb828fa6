package base;

/**
 * Hilt-style base of ProfileEditActivity (the profile edit screens' host): its component and the app's view model
 * factory, as createedit.BaseActivity gives the diary card form's host. Nothing of the activity itself is injected.
 */
public abstract class BaseActivity extends createedit.BaseActivity {
}
