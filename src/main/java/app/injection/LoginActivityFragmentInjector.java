/*
 * Single-method contract taking a LoginActivityFragment to inject, returning nothing.
 */
package app.injection;

import nl24.baby.android.LoginActivityFragment;

public interface LoginActivityFragmentInjector {
  abstract void injectLoginActivityFragment(LoginActivityFragment fragment);
}
