/*
 * Implements the chat messages binding. Each setter stores a value, ORs in a dirty bit and
 * requests a rebind; executeBindings later reads and clears the bits and touches only the affected
 * views. The bits are 1 for the errorMessage LiveData, 2 for the included binding, 4 for
 * unreadCount, 8 for pageIndex, 16 for showEmpty, 32 for viewModel and 64 for invalidateAll. The
 * message box is two-way: errorMessage fills the input, the text watcher writes typed text back,
 * and the trimmed text picks the send button's state and icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl24.baby.android.R;
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel;

public final class ChatMessagesBindingImpl extends ChatMessagesBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout mboundView2;
   /**
    * This is the reverse half of the two-way binding on messageInput; executeBindings installs it
    * only on a full pass.
    */
   public final InverseBindingListener textListener;
   /**
    * All bits stay set until the constructor's invalidateAll narrows them to 64.
    */
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setIncludes(1, new String[]{"item_empty_text"}, new int[]{5}, new int[]{R.layout.item_empty_text});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362548, 6);
      sViewsWithIds.put(2131362692, 7);
   }

   public ChatMessagesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the inflated tree once and returns the views and included bindings by
      // slot; the private constructor then casts each slot.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private ChatMessagesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 0, the root LinearLayout, becomes inputBar; slot 6 becomes the RecyclerView and slot
      // 5 the included binding.
      super(bindingComponent, root, (TextInputEditText)bindings[3], (NumberPairBinding)bindings[5], (RecyclerView)bindings[6], (LinearLayout)bindings[0], (ImageButton)bindings[4]);
      // the input layout view is only type-checked, it is not bound
      TextInputLayout textInputLayout = (TextInputLayout)bindings[7];
      this.textListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // Runs on each text change in messageInput; if the view model or its LiveData is
            // missing, the typed text is simply dropped.
            String messageText = TextViewBindingAdapter.getTextString(ChatMessagesBindingImpl.this.messageInput);
            ChatMessagesViewModel viewModel = ChatMessagesBindingImpl.this.viewModel;
            if (viewModel != null) {
               MutableLiveData<String> viewModelErrorMessage = viewModel.errorMessage;
               if (viewModelErrorMessage != null) {
                  // The LiveData observer then sets bit 1 and rebinds;
                  // TextViewBindingAdapter.setText skips text that is already equal, so the round
                  // trip does not loop.
                  viewModelErrorMessage.setValue(messageText);
               }
            }
         }
      };
      this.mboundView2 = (LinearLayout)bindings[2];
      // Clears the layout tags that mapBindings used to locate these views.
      this.mboundView2.setTag((Object)null);
      ((FrameLayout)bindings[1]).setTag((Object)null);
      this.messageInput.setTag((Object)null);
      // Makes this binding the container of the include, so the include's rebinds are scheduled
      // through this one.
      this.setContainedBinding(this.emptyTextLayout);
      this.inputBar.setTag((Object)null);
      this.sendButton.setTag((Object)null);
      this.setRootTag(root);
      // Leaves only bit 64, so the first executeBindings applies every expression and installs the
      // text watcher.
      this.invalidateAll();
   }

   @Override
   public final void setPageIndex(@Nullable Integer pageIndex) {
      // Every setter follows the same order: store the field, OR in its bit under the lock, notify
      // with the variable's id, then schedule a rebind. pageIndex uses bit 8 and id 22.
      this.pageIndex = pageIndex;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(22);
      super.requestRebind();
   }

   @Override
   public final void setUnreadCount(@Nullable Integer unreadCount) {
      // unreadCount uses bit 4 and id 23.
      this.unreadCount = unreadCount;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   public final void setShowEmpty(@Nullable Boolean showEmpty) {
      // showEmpty uses bit 16 and id 69.
      this.showEmpty = showEmpty;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(69);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable ChatMessagesViewModel viewModel) {
      // Bit 32 is in the message mask, so a new view model re-registers its errorMessage LiveData
      // and refills the input.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(87);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Integer unreadCount = this.unreadCount;
      Integer pageIndex = this.pageIndex;
      Boolean showEmpty = this.showEmpty;
      ChatMessagesViewModel viewModel = this.viewModel;
      // 80 = 64 | 16, so visibility is recomputed only on a full pass or a showEmpty change.
      long showEmptyFlags = dirtyFlags & 80L;
      boolean hasMessageText = false;
      int androidxDatabindingViewDataBindingSafeUnboxShowEmptyVISIBLEGONE;
      if (showEmptyFlags != 0L) {
         // safeUnbox maps null to false, so a null showEmpty hides the panel: null → false → GONE.
         boolean androidxDatabindingViewDataBindingSafeUnboxShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
         if (showEmptyFlags != 0L) {
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxShowEmpty ? 256L : 128L;
         }

         androidxDatabindingViewDataBindingSafeUnboxShowEmptyVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxShowEmpty ? View.VISIBLE : View.GONE;
      } else {
         // This value is never applied, because the visibility write below uses the same mask of
         // 80.
         androidxDatabindingViewDataBindingSafeUnboxShowEmptyVISIBLEGONE = View.VISIBLE;
      }

      // 97 = 64 | 32 | 1, so a full pass, a new view model or a new errorMessage value all
      // recompute the message state.
      long messageFlags = dirtyFlags & 97L;
      String viewModelErrorMessageGetValue;
      Drawable sendButtonDrawable;
      if (messageFlags != 0L) {
         LiveData viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
         // Registers the LiveData as local field 0; passing null drops any earlier registration.
         this.updateLiveDataRegistration(0, viewModelErrorMessage);
         viewModelErrorMessageGetValue = viewModelErrorMessage != null ? (String)viewModelErrorMessage.getValue() : null;
         String viewModelErrorMessageTrim = viewModelErrorMessageGetValue != null ? viewModelErrorMessageGetValue.trim() : null;
         // Whitespace-only text counts as empty. "  hi " trims to length 2 and enables sending, "
         // " trims to 0 and does not, and null counts as length 0.
         if ((viewModelErrorMessageTrim != null ? viewModelErrorMessageTrim.length() : 0) > 0) {
            hasMessageText = true;
         }

         if (messageFlags != 0L) {
            dirtyFlags |= hasMessageText ? 1024L : 512L;
         }

         // With text the button shows the paper-plane icon, otherwise the voice icon; both are
         // loaded with the button's own context.
         sendButtonDrawable = hasMessageText ? AppCompatResources.getDrawable(this.sendButton.getContext(), R.drawable.im_paper_plane)
               : AppCompatResources.getDrawable(this.sendButton.getContext(), R.drawable.ic_voice);
      } else {
         viewModelErrorMessageGetValue = null;
         sendButtonDrawable = null;
      }

      if ((dirtyFlags & 97L) != 0L) {
         // Text, enabled state and icon are written under one condition, so they always come from
         // the same message value.
         TextViewBindingAdapter.setText(this.messageInput, viewModelErrorMessageGetValue);
         this.sendButton.setEnabled(hasMessageText);
         ImageViewBindingAdapter.setImageDrawable(this.sendButton, sendButtonDrawable);
      }

      if ((dirtyFlags & 64L) != 0L) {
         // Installed only on full passes (bit 64); the watcher stays attached between passes.
         TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textListener);
      }

      if ((dirtyFlags & 72L) != 0L) {
         // pageIndex becomes the include's first value (72 = 64 | 8), and unreadCount its second
         // (68 = 64 | 4).
         this.emptyTextLayout.setFirstValue(pageIndex);
      }

      if ((dirtyFlags & 68L) != 0L) {
         this.emptyTextLayout.setSecondValue(unreadCount);
      }

      if ((dirtyFlags & 80L) != 0L) {
         this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyVISIBLEGONE);
      }

      // Flushes the include after its setters ran above, so the new numbers appear in this same
      // pass.
      ViewDataBinding.executeBindingsOn(this.emptyTextLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.emptyTextLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Every mask in executeBindings contains bit 64, so assigning it alone makes the next
         // pass rebind everything, including the include.
         this.mDirtyFlags = 64L;
      }

      this.emptyTextLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelErrorMessage((MutableLiveData)observable, fieldId);
      case 1:
         return this.onChangeEmptyTextLayout((NumberPairBinding)observable, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeViewModelErrorMessage(MutableLiveData observable, int fieldId) {
      // Any other field id is ignored and returns false, so no rebind follows.
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeEmptyTextLayout(NumberPairBinding observable, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The include gets the same owner, so its own LiveData is observed with this screen's
      // lifecycle.
      this.emptyTextLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Maps generic ids to the typed setters: 23 unreadCount, 22 pageIndex, 69 showEmpty, 87
      // viewModel. A value of the wrong type throws ClassCastException, and any other id returns
      // false.
      if (23 == variableId) {
         this.setUnreadCount((Integer)variable);
      } else if (22 == variableId) {
         this.setPageIndex((Integer)variable);
      } else if (69 == variableId) {
         this.setShowEmpty((Boolean)variable);
      } else {
         if (87 != variableId) {
            return false;
         }

         this.setViewModel((ChatMessagesViewModel)variable);
      }

      return true;
   }
}
