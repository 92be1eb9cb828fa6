/*
 * Completion callback for the child screen: it ignores the Boolean, posts an empty updated-child
 * fragment result, then lets the fragment navigate away.
 */
package app.injection

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import nl24.baby.android.ChildFragment

class ChildResultBooleanLambda constructor(private val fragment : ChildFragment) :
    (Boolean?) -> Unit {

        override fun invoke(p1: Boolean?) {
            fragment.setFragmentResult(
                "nl24.baby.android.FRAGMENT_RESULT_KEY_UPDATED_CHILD", bundleOf()
            )
            ChildFragment.navigateOnDone(fragment)
        }
}
