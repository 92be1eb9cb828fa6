/*
 * HiltUsernameEditFragment calls this once, on its generatedComponent() result, during attach.
 */
package app.injection;

import nl24.baby.android.UsernameEditFragment;

public interface UsernameEditFragmentInjector {
  abstract void injectUsernameEditFragment(UsernameEditFragment fragment);
}
