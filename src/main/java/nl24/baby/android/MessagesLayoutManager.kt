package nl24.baby.android

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager with predictive item animations turned off.
 */
class MessagesLayoutManager : LinearLayoutManager {

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
