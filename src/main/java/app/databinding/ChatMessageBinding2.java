/*
 * Binds one chat message's text into a TextView inside a RelativeLayout bubble. setMessage stores
 * the message, sets bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings writes the text whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState;

public final class ChatMessageBinding2 extends ChatMessageBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    
    public ChatMessageBinding2(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // mapBindings fills a two-slot array from the tagged views; this layout has no includes
        // and no id-only views, hence the two nulls.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ChatMessageBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (RelativeLayout)mapBindings[0]);
        super.bubble.setTag(null);
        this.mboundView1 = (TextView)mapBindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        // Schedules the first pass, so the text view is written even before a message is set.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChatMessageState.ChatMessage2 message = super.mMessage;
        // Mask 0x3 covers a message change (0x1) and a full invalidation (0x2).
        final long n = mDirtyFlags & 0x3L;
        // A null message binds null text, which empties the view.
        final String text = n != 0L && message != null ? message.text : null;
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings already
            // covers.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setMessage(@Nullable final ChatMessageState.ChatMessage2 mMessage) {
        super.mMessage = mMessage;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean b = true;
        if (48 == variableId) {
            this.setMessage((ChatMessageState.ChatMessage2)variable);
        }
        else {
            return false;
        }
        return b;
    }
}
