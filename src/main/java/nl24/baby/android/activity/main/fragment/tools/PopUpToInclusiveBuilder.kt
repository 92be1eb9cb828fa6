/*
 * Shared popUpTo option that makes the pop inclusive, so the target destination is removed too.
 */
package nl24.baby.android.activity.main.fragment.tools

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveBuilder : (PopUpToBuilder) -> Unit {

    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
