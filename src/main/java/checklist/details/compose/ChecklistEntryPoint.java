package checklist.details.compose;

import nl24.baby.android.feature.checklist.details.ChecklistDetailsFragment;

/** Injects the fields of the tools part's fragments; the application component implements it. */
public interface ChecklistEntryPoint {
    void injectChecklistDetailsFragment(ChecklistDetailsFragment fragment);
}
