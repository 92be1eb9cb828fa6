package app.diary.ui;

/**
 * The application component is cast to this to inject the child sheet of a diary card.
 */
public interface SceneState {
    void injectDiaryChildrenBottomSheet(nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenBottomSheetDialogFragment fragment);
}
