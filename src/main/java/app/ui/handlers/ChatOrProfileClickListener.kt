/*
 * Click handlers for the chat, pregnancy and profile screens. Each small class forwards one click
 * to its fragment, view model or holder callback. The three-way dispatcher at the end picks one of
 * them by the integer kind, casts the stored target to the type that handler needs and delegates
 * the view to it.
 */
package app.ui.handlers

import android.view.View
import app.analytics2.ActionEvent
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import java.util.UUID

class ChatMessageSendClickListener(
    private val fragment: ChatMessagesFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The analytics event is sent before the input check, so a click is recorded even when
        // nothing is sent.
        fragment.eventSender.send(ActionEvent.ChatMessageSendClick)
        val viewModel = fragment.viewModel
        // Only the trimmed, non-empty input is sent
        val message = viewModel.errorMessage.value?.trim()?.takeIf {
            it.isNotEmpty()
        } ?: return
        // A new random UUID per send gives each queued message its own queueId.
        viewModel.sendCurrentMessage(
            queueId = UUID.randomUUID().toString(),
            content = message,
        )
    }
}

class PregnancyDeleteClickListener(
    private val fragment: PregnancyFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.removeItem(5)
    }
}

class ProfileHeaderClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.clickListener?.onHeaderClick()
    }
}

/** The listener the screens create as (target, kind): 2 sends a chat message, 1 is the pregnancy screen's delete, else the profile header. */
class ChatOrProfileClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * A new delegate is built on every click; a target of the wrong type for the kind makes the
     * cast throw ClassCastException.
     */
    override fun onClick(view: View) = when (kind) {
        2 -> ChatMessageSendClickListener(target as ChatMessagesFragment)
        1 -> PregnancyDeleteClickListener(target as PregnancyFragment)
        else -> ProfileHeaderClickListener(target as ProfileActionHolder)
    }.onClick(view)
}
