package app.library.ui;

import nl24.baby.android.feature.library.LibraryDetailsFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface LibraryEntryPoint {
    void injectLibraryDetailsFragment(LibraryDetailsFragment fragment);
}
