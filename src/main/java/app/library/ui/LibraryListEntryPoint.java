package app.library.ui;

import nl24.baby.android.feature.library.LibraryListFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface LibraryListEntryPoint {
    void injectLibraryListFragment(LibraryListFragment fragment);
}
