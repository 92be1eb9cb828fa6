/*
 * Click handler that either runs a NavigateLambda or pops the back stack of a NavHostController,
 * depending on kind.
 */
package app.composables

import androidx.navigation.NavHostController
import nl24.baby.android.activity.main.fragment.forum.NavigateLambda

class NavigationClickLambda(target: Any, kind: Int) : Function0<Unit> {
    override fun invoke() {
        // When kind is 0, target must be a NavigateLambda. For any other kind it must be a
        // NavHostController, or the cast throws.
        when (kind) {
            0 -> (target as NavigateLambda).invoke()
            else -> (target as NavHostController).navigateUp()
        }
    }
    private val target: Any = target
    private val kind: Int = kind
}
