/*
 * Animator listener that tags the target view with its pending visibility while the animation
 * runs. At the end it clears the tag and applies that visibility, unless the animation was
 * cancelled.
 */
package app.imageloader

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.R

class VisibilityAnimatorListener(
    private val endVisibility: Int,
    private val target: View
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(anim: Animator) {
        target.setTag(R.id.visibilityAnimator, endVisibility)
    }

    override fun onAnimationEnd(anim: Animator) {
        target.setTag(R.id.visibilityAnimator, null)
        // An Animator calls onAnimationEnd after onAnimationCancel, so the tag is cleared in both
        // cases.
        if (!cancelled) {
            target.visibility = endVisibility
        }
    }

    override fun onAnimationCancel(anim: Animator) {
        cancelled = true
    }

    private var cancelled = false
}
