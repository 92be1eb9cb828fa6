package app.user.profile.actions;

import nl24.baby.android.activity.main.fragment.user.ChildrenOverviewBottomSheetDialogFragment;

/** Injection entry point of ChildrenOverviewBottomSheetDialogFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface ProfileActionsHandler {
    void injectChildrenOverviewBottomSheet(ChildrenOverviewBottomSheetDialogFragment fragment);
}
