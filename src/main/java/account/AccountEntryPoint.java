package account;

import nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewBottomSheetDialogFragment;

/** Injection entry point of ChildrenOverviewBottomSheetDialogFragment; the fragment component implements it (see app.injection.FragmentInjector). */
public interface AccountEntryPoint {
    void injectProfileChildrenOverviewBottomSheet(ChildrenOverviewBottomSheetDialogFragment fragment);
}
