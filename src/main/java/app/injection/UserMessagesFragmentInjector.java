/*
 * HiltUserMessagesFragment calls this once, on its generatedComponent() result, during attach.
 */
package app.injection;

import nl24.baby.android.UserMessagesFragment;

public interface UserMessagesFragmentInjector {
  abstract void injectUserMessagesFragment(UserMessagesFragment fragment);
}
