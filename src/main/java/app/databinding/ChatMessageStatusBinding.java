/*
 * Binds a ChatMessage to its status row. The message text always goes to statusText, while the
 * status icon and detailText are shown together only when the status is FAILED. setMessage, or
 * setVariable with id 48, sets bit 1, invalidateAll sets bit 2, and executeBindings consumes both
 * under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState;

public final class ChatMessageStatusBinding extends ChatMessageStatusBaseBinding {
    @NonNull
    public final TextView detailText;
    public long dirtyFlags;

    public ChatMessageStatusBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 4, null, null));
    }

    // Receives the views mapped from the inflated layout.
    private ChatMessageStatusBinding(View root, DataBindingComponent component, Object[] viewBindings) {
        // The slot order differs from the field order: slot 2 becomes statusIcon and slot 1
        // becomes statusText, while slot 3 is kept here as detailText.
        super(component, root, (LinearLayout) viewBindings[0], (ImageView) viewBindings[2], (TextView) viewBindings[1]);
        this.dirtyFlags = -1;
        container.setTag(null);
        statusIcon.setTag(null);
        detailText = (TextView) viewBindings[3];
        detailText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // Called last so that all views are assigned before the first full bind is queued; it also
        // replaces the -1 start with bit 2.
        invalidateAll();
    }

    @Override
    public final void setMessage(@Nullable ChatMessageState.ChatMessage value) {
        message = value;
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
            // Read and clear under one lock, so a setMessage landing mid-pass keeps its bit for a
            // later pass.
            dirtyFlags = 0;
        }
        ChatMessageState.ChatMessage message = this.message;
        long needed = flags & 3;
        String text = null;
        ChatMessageState.MessageStatus status = null;
        // A null message has a null status, so both views are hidden.
        int visibility = View.VISIBLE;
        if (needed != 0) {
            if (message != null) {
                text = message.text;
                status = message.status;
            }
            // For example, status FAILED keeps visibility VISIBLE, and any other status gives
            // GONE.
            boolean failed = status == ChatMessageState.MessageStatus.FAILED;
            if ((flags & 3) != 0) {
                flags |= failed ? 8 : 4;
            }
            // The failure icon and detail are only shown for failed messages.
            if (!failed) {
                visibility = View.GONE;
            }
        }
        if ((flags & 3) != 0) {
            // The icon and the detail always share one visibility value, so they appear and
            // disappear as a pair.
            statusIcon.setVisibility(visibility);
            detailText.setVisibility(visibility);
            TextViewBindingAdapter.setText(statusText, text);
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
        // Returns false for other ids, so the caller can tell the variable belongs to another
        // layout.
        if (48 == variableId) {
            setMessage((ChatMessageState.ChatMessage) variable);
            bound = true;
        }
        return bound;
    }
}
