package screen;

import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface ScreenEntryPoint {
    void injectChecklistItemDetailsFragment(ChecklistItemDetailsFragment fragment);
}
