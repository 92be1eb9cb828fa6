package app.injection;

import nl24.baby.android.RalriMexFragment;

/**
 * Entry point that fills the dependencies of an existing RalriMexFragment.
 */
public interface RalriMexFragmentInjector {
  abstract void injectRalriMexFragment(RalriMexFragment fragment);
}
