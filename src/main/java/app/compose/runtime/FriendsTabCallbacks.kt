/*
 * Groups four callbacks over one target, and each casts it to a different type: tab titles for a
 * friends tab layout, an Rgb transfer, a canvas clip on a MaskableFrameLayout, and a log of a
 * campaign's impression flag. Only the callbacks that match the target's runtime type can run
 * without a ClassCastException.
 */
package app.compose.runtime

import android.graphics.Canvas
import colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import campaigns.LoadedTopics
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import function.Consumer
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment
import friends.tab.support.FriendsPage

class FriendsTabCallbacks(
    @JvmField val target: Any,
) : TabLayoutMediator.TabConfigurationStrategy, DoubleFunction, CanvasCompat.CanvasOperation, Consumer<Boolean?> {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as FriendsTabFragment
        // position indexes FriendsPage.values(), so tab order must follow enum declaration order;
        // a position past the last constant throws ArrayIndexOutOfBoundsException.
        tab.text = fragment.getString(FriendsPage.values()[position].titleRes)
    }

    override fun invoke(v: Double): Double = RgbTransfer.applyOwnTransfer(target as Rgb, v)
    override fun run(canvas: Canvas): Unit = clipToMask(target as MaskableFrameLayout, canvas)
    /**
     * Payload cases other than vanilla and experimental log nothing, and any output also depends
     * on the FIAM.Headless tag being loggable at INFO.
     */
    override fun accept(isActive: Boolean?) {
        val holder = target as LoadedTopics
        if (holder.payloadCase() == LoadedTopics.PayloadCase.VANILLA_PAYLOAD) {
            HeadlessLog.logInfo("Already impressed campaign ${holder.vanillaPayload().campaignId()} ? : $isActive")
        } else if (holder.payloadCase() == LoadedTopics.PayloadCase.EXPERIMENTAL_PAYLOAD) {
            HeadlessLog.logInfo("Already impressed experiment ${holder.experimentalPayload().campaignId()} ? : $isActive")
        }
    }
}
