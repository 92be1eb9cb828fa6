/*
 * Serves as a bottom-navigation listener that records a tapped_tab event and then navigates, and
 * as a rate-limit predicate over a UsageCounter. Each role casts the two constructor arguments to
 * different types.
 */
package app.compose.runtime

import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.analytics2.ActionEvent
import com.google.android.material.navigation.NavigationBarView
import function.Predicate
import limits.LimitConfig
import nl24.baby.android.activity.main.MainActivity

class NavTabSelectionListener : NavigationBarView.OnItemSelectedListener, Predicate<UsageCounter?> {
    @JvmField val target: Any
    @JvmField val destination: Any

    /**
     * The first argument is stored in target and the second in destination.
     */
    constructor(dest: Any, src: Any) {
        target = dest
        destination = src
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as MainActivity
        val controller = destination as NavController
        // Without a current destination the tap is refused and no event is tracked.
        return if (controller.currentDestination != null) {
            val sender = activity.localeStore
            val args = arrayOf("tab_name" to item.title.toString())
            sender.track(ActionEvent.GenericEventTT("tapped_tab", bundleOf(*args)))
            NavigationUI.onNavDestinationSelected(item, controller)
        } else false
    }

    override fun test(event: UsageCounter?): Boolean {
        val view = target as RateLimiter
        val config = destination as LimitConfig
        // Passes when the window has expired or the count is under the limit: with now 1000, start
        // 400 and timeToLive 500, 600 > 500 passes at any count.
        return (view.clock.now() - event!!.startTime() > config.timeToLive()) || (event.count() < config.limit())
    }
}
