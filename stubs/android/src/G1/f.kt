// Stand-in for Play In-App Review's ReviewManager implementation under the short name the code uses.
// Without a Play Store no review card is shown: a request is granted, and launching the flow
// completes as the store does when it decides not to show one (the app learns nothing either way).
// Launched flows are written to the log (tag PlayCore) and counted.
package G1

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class f(private val store: i) : ReviewManager {

    @Volatile
    var launchedFlows = 0
        private set

    override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo(store.packageName))

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> {
        launchedFlows++
        Log.i("PlayCore", "In-app review flow launched for ${reviewInfo.packageName}")
        return Tasks.forResult(null)
    }
}
