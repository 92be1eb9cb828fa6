package app.diary.moments;

/**
 * The application component is cast to this to inject the moment sheet.
 */
public interface MomentsEntryPoint {
    void injectDiaryMomentBottomSheet(nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentBottomSheetDialogFragment fragment);
}
