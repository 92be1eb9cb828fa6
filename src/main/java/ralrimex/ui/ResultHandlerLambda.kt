package ralrimex.ui

import app.ralrimex.LaunchNameActionReference
import app.ralrimex.state.RalriMexScreenState

/**
 * Completion handler that passes the state's front name item to [handler]
 * once the animation job has finished.
 */
class ResultHandlerLambda(val handler: LaunchNameActionReference, val item: RalriMexScreenState) : (Throwable?) -> Unit {

    /**
     * Runs on normal completion, failure or cancellation alike; t is ignored, so the handler is
     * always called.
     */
    override fun invoke(t: Throwable?) {
        // frontNameItem is read when the job ends, not when this handler was created.
        item.frontNameItem?.let(handler)
    }

}
