/*
 * Declares the chat message screen's views and four bindable inputs, and leaves the dirty-flag
 * logic to a concrete subclass. The views are fixed at construction. The inputs (unread count,
 * page index, empty-state flag and view model) are plain fields that the abstract setters fill
 * before they request a rebind. emptyTextLayout is a nested binding for an included layout, not a
 * plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel;

public abstract class ChatMessagesBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ChatMessagesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_chat_messages with the default component; the caller gets the concrete
        // binding class behind this abstract type.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_chat_messages, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

   public static final int DEFAULT_VALUE;
   @NonNull
   public final TextInputEditText messageInput;
   @NonNull
   public final NumberPairBinding emptyTextLayout;
   @NonNull
   public final RecyclerView messageList;
   @NonNull
   public final LinearLayout inputBar;
   @NonNull
   public final ImageButton sendButton;
   /**
    * These fields are public, but the setters are what flag the change and schedule a rebind;
    * writing a field directly updates nothing on screen.
    */
   @Bindable
   public Integer unreadCount;
   @Bindable
   public Integer pageIndex;
   @Bindable
   public Boolean showEmpty;
   @Bindable
   public ChatMessagesViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public ChatMessagesBinding(DataBindingComponent bindingComponent,
         View root,
         TextInputEditText messageInput,
         NumberPairBinding emptyTextLayout,
         RecyclerView messageList,
         LinearLayout inputBar,
         ImageButton sendButton) {
      // Two local fields are reserved for change callbacks: the view model's errorMessage LiveData
      // and the included layout's binding.
      super((Object)bindingComponent, root, 2);
      this.messageInput = messageInput;
      this.emptyTextLayout = emptyTextLayout;
      this.messageList = messageList;
      this.inputBar = inputBar;
      this.sendButton = sendButton;
   }

   public abstract void setUnreadCount(@Nullable Integer unreadCount);

   public abstract void setPageIndex(@Nullable Integer pageIndex);

   public abstract void setShowEmpty(@Nullable Boolean showEmpty);

   public abstract void setViewModel(@Nullable ChatMessagesViewModel viewModel);
}
