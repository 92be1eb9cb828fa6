/*
 * Binds a ChatMessage's text into a single TextView inside a RelativeLayout root. setMessageItem,
 * or setVariable with id 48, stores the message and sets bit 1, while invalidateAll sets bit 2.
 * executeBindings copies the text when either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState;

public final class ChatMessageTextBinding extends ChatMessageBaseBinding {
    @NonNull
    public final TextView messageText;
    public long dirtyFlags;

    public ChatMessageTextBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Two slots: the root RelativeLayout at 0 and the message text at 1.
        this(root, component, mapBindings(component, root, 2, null, null));
    }

    // Receives the views mapped from the inflated layout.
    private ChatMessageTextBinding(View root, DataBindingComponent component, Object[] viewBindings) {
        super(component, root, (RelativeLayout) viewBindings[0]);
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        messageText = (TextView) viewBindings[1];
        messageText.setTag(null);
        setRootTag(root);
        // Queues the first full bind after both views are assigned.
        invalidateAll();
    }

    @Override
    public final void setMessageItem(@Nullable ChatMessageState.ChatMessage item) {
        messageItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing inside the lock keeps any bit that a concurrent setter adds for the next
            // pass.
            dirtyFlags = 0;
        }
        ChatMessageState.ChatMessage item = messageItem;
        long needed = flags & 3;
        String text = null;
        // A null message still rebinds with null text, so the previous text is cleared rather than
        // kept.
        if (needed != 0 && item != null) {
            text = item.text;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(messageText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound = false;
        // Other ids return false, and a value of another type for id 48 fails the cast.
        if (48 == variableId) {
            setMessageItem((ChatMessageState.ChatMessage) variable);
            bound = true;
        }
        return bound;
    }
}
