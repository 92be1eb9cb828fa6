package app.chat.messages

import android.content.DialogInterface
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment

/** The chat's local messages changed (one sent, queued or received): keep the newest in view. */
class ChatStateObserver(private val fragment: ChatMessagesFragment) : Observer<List<ChatMessageState.ChatMessage>> {
    override fun onChanged(value: List<ChatMessageState.ChatMessage>) = fragment.scrollToBottom()
}

/** The sending flag: the send button is usable again once the message has left. */
class ChatEventObserver(private val fragment: ChatMessagesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding?.sendButton?.isEnabled = !value
    }
}

/** While the chat is shown: once a page of messages has loaded, scroll to the newest. */
class ChatEventCollector(private val fragment: ChatMessagesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collectLatest {
            if (it.refresh is LoadState.NotLoading) fragment.scrollToBottom()
        }
    }
}

/** The delete dialog's yes: the (unsent) message leaves the local list. */
class ConfirmDeleteClickListener(
    private val fragment: ChatMessagesFragment,
    private val message: ChatMessageState.ChatMessage,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val messages = fragment.viewModel.messages
        messages.value = messages.value.orEmpty().filter { it.id != message.id }
    }
}

/** The delete dialog's cancel: the message stays. */
@Suppress("unused")
class CancelDeleteClickListener(
    private val fragment: ChatMessagesFragment,
    private val message: ChatMessageState.ChatMessage,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** The input bar's layout changed (the keyboard opened): keep the newest message in view. */
class ScrollToBottomListener(private val fragment: ChatMessagesFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = fragment.scrollToBottom()
}
