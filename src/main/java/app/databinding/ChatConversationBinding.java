/*
 * Abstract binding for one chat conversation row. It holds the bindable conversation model and the
 * row's LinearLayout, and a subclass applies the model to the views through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel;

/**
 * Used to show one conversation.
 */
public abstract class ChatConversationBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ChatConversationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_chat_conversation with the default binding component and passes
        // attachToRoot through unchanged.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_chat_conversation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int INCLUDE_ID = 0;
    @Bindable
    public ChatConversationUiModel.ChatConversation item;
    @NonNull
    public final LinearLayout root;

    /**
     * @param conversation Bindable data.
     */
    public abstract void setItem(@Nullable ChatConversationUiModel.ChatConversation conversation);

    public ChatConversationBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        // Zero observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.root = linearLayout;
    }

}
