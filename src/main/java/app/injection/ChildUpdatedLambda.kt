/*
 * Completion callback that ignores the given status, posts an empty updated-child fragment result,
 * and then lets the fragment navigate.
 */
package app.injection

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.model.input.StatusType
import nl24.baby.android.ChildFragment

class ChildUpdatedLambda constructor(private val fragment : ChildFragment) :
    (StatusType) -> Unit {

        override fun invoke(p1: StatusType) {
            fragment.setFragmentResult(
                "nl24.baby.android.FRAGMENT_RESULT_KEY_UPDATED_CHILD", bundleOf()
            )
            // The result is set before navigating, so it is already posted under its key when
            // navigation runs.
            ChildFragment.navigateOnDone(fragment)
        }
}
