package app.checklist.ui;

import nl24.baby.android.feature.checklist.list.ChecklistListFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface ChecklistUiEntryPoint {
    void injectChecklistListFragment(ChecklistListFragment fragment);
}
