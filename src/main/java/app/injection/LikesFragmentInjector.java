/*
 * Single-method contract taking a LikesFragment to inject, returning nothing.
 */
package app.injection;

import nl24.baby.android.LikesFragment;

public interface LikesFragmentInjector {
  abstract void injectLikesFragment(LikesFragment fragment);
}
