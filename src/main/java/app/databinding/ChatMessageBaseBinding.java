/*
 * Abstract data binding base for a chat message layout whose root is a RelativeLayout; it holds
 * that view and a bindable message item for the concrete binding to set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState;

public abstract class ChatMessageBaseBinding extends ViewDataBinding
{
    // Always 0.
    public static final int INIT_MARKER;
    @NonNull
    public final RelativeLayout rootLayout;
    @Bindable
    public ChatMessageState.ChatMessage messageItem;

    static {
        INIT_MARKER = 0;
    }

    public ChatMessageBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final RelativeLayout rootLayout) {
        // The trailing 0 tells ViewDataBinding that this layout observes no local fields.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the concrete binding, which decides how the item reaches the views.
     */
    public abstract void setMessageItem(@Nullable final ChatMessageState.ChatMessage messageItem);
}
