package app.topic.details

import app.lazy.HiltContextWrapper
import app.message.model.Message
import app.network.ErrorMessageMapper
import app.util.ToastHelper
import kotlin.jvm.internal.Lambda
import nl24.baby.android.ChildFragment
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

/**
 * Kind 0 hands a message to the view model; any other kind shows an error message from the fragment.
 */
class FeedSlotCallbackB(val target: Any, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // kind decides how target and value are cast; a mismatched pairing throws
        // ClassCastException when invoked.
        when (kind) {
            0 -> (target as TopicDetailsViewModel).loadMessage(value as Message)
            else -> ToastHelper.showToast(target as ChildFragment, (value as ErrorMessageMapper).localizeError(target.context as HiltContextWrapper?))
        }
    }
}
