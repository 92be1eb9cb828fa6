package app.library.ui;

import nl24.baby.android.feature.library.LibrarySearchFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface LibraryTopicEntryPoint {
    void injectLibrarySearchFragment(LibrarySearchFragment fragment);
}
