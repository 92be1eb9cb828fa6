/*
 * Holds the status row of a chat message: the row layout, a status icon and a status text. It also
 * holds the bindable message that a subclass turns into view state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState;

public abstract class ChatMessageStatusBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @Bindable
    public ChatMessageState.ChatMessage message;

    public abstract void setMessage(@Nullable ChatMessageState.ChatMessage value);

    /**
     * Zero local fields are passed on, and the three views arrive already mapped from the layout.
     */
    public ChatMessageStatusBaseBinding(DataBindingComponent component, View root, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super((Object) component, root, 0);
        this.container = linearLayout;
        this.statusIcon = imageView;
        this.statusText = textView;
    }
}
