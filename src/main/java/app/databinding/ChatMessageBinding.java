/*
 * Abstract binding for a chat message layout: a root RelativeLayout held as bubble, and one
 * bindable ChatMessage2 value. inflate builds an instance from a layout resource using the default
 * binding component. A concrete subclass implements setMessage and applies the value to views.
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

public abstract class ChatMessageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ChatMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_chat_date_separator, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static final int EMPTY_ID=0;

  @NonNull
  public final RelativeLayout bubble;

  @Bindable
  public ChatMessageState.ChatMessage2 mMessage;

  public ChatMessageBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout bubble) {
    // Zero local field slots, so the message is not observed for its own property changes.
    super((Object) _bindingComponent, _root, 0);
    this.bubble = bubble;
  }

  public abstract void setMessage(@Nullable ChatMessageState.ChatMessage2 message);
}
