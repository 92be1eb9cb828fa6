/*
 * Takes whether the child was updated. On true, it posts an empty fragment result under the
 * updated-child key, then calls completeAdFlow.
 */
package app.injection

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlin.jvm.internal.Lambda
import nl24.baby.android.PregnancyFragment

internal class PregnancyUpdatedChildResultAction(private val fragment: PregnancyFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(updated: Boolean) {
        if (updated) {
            // Only listeners registered under exactly this key string receive the result.
            fragment.setFragmentResult("nl24.baby.android.FRAGMENT_RESULT_KEY_UPDATED_CHILD", bundleOf())
            PregnancyFragment.completeAdFlow(fragment)
        }
    }
}
