/*
 * Single-method contract taking a MembersFragment to inject, returning nothing.
 */
package app.injection;

import nl24.baby.android.MembersFragment;

public interface MembersFragmentInjector {
  abstract void injectMembersFragment(MembersFragment fragment);
}
