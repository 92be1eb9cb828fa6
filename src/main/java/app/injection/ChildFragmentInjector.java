/*
 * Single-method contract taking a ChildFragment to inject, returning nothing.
 */
package app.injection;

import nl24.baby.android.ChildFragment;

public interface ChildFragmentInjector {
  abstract void injectChildFragment(ChildFragment fragment);
}
