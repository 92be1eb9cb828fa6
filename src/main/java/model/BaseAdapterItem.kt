package model

/** A row of the diary moment list (DiaryChildrenViewModel.momentOptions), as MomentsObserver hands it to DiaryMomentAdapter. */
typealias BaseAdapterItem = nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentItem
