/*
 * When the review-info request succeeds, launches the Play in-app review flow on the given
 * activity through the prompter's review manager. A failed request is ignored.
 */
package app.ads2

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewFlowListener(
    private val reviewPrompter: ReviewPrompter,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo>
{
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            reviewPrompter.reviewManager.launchReviewFlow(activity, reviewInfo)

        }
    }
}
