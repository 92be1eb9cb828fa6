/*
 * Observer that passes each new list of adapter items to the fragment's adapter through
 * submitList.
 */
package app.diary.moments

import androidx.lifecycle.Observer
import model.BaseAdapterItem
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentBottomSheetDialogFragment

class MomentsObserver(private val fragment: DiaryMomentBottomSheetDialogFragment) :
    Observer<List<BaseAdapterItem>> {

    override fun onChanged(items: List<BaseAdapterItem>) {
        fragment.adapter.submitList(items)
    }
}
